/*
 * A two-argument suspend block tied to a LoyaltyViewModel and a string key. invoke makes a fresh
 * copy through create, which keeps the first argument as scope, and runs that copy once with Unit.
 * invokeSuspend then passes the scope and a new ClearSecondaryLoyaltyOrder, built from the same
 * view model and key, to es.b_2.m and returns its result.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MemberLoadCoroutine extends SuspendLambda implements Function2 {

    public MemberLoadCoroutine(LoyaltyViewModel loyaltyViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.repo = loyaltyViewModel;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MemberLoadCoroutine memberLoadCoroutine = new MemberLoadCoroutine(repo, key, continuation);
        memberLoadCoroutine.scope = obj;
        return memberLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a zu.c0_2, or the cast throws ClassCastException.
        return ((MemberLoadCoroutine) create((zu.c0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        zu.c0_2 coroutineScope = (zu.c0_2) scope;
        return es.b_2.m(coroutineScope, null, null, new ClearSecondaryLoyaltyOrder(repo, key, null), 3);
    }

    public Object scope;
    public final LoyaltyViewModel repo;
    public final String key;
}

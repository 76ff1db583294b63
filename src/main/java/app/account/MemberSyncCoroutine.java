/*
 * A two-argument suspend block tied to a PackageViewModel. invoke clones it through create, which
 * keeps the first argument as scope, then runs invokeSuspend once with Unit. That call passes the
 * scope, null, a new RefreshContinuation built from repo, and the constant 3 to es.b_2.f, and
 * returns its result.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MemberSyncCoroutine extends SuspendLambda implements Function2 {

    public MemberSyncCoroutine(PackageViewModel packageViewModel, Continuation continuation) {
        super(2, continuation);
        this.repo = packageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MemberSyncCoroutine memberSyncCoroutine = new MemberSyncCoroutine(repo, continuation);
        memberSyncCoroutine.scope = obj;
        return memberSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a zu.c0_2, or the cast throws ClassCastException.
        return ((MemberSyncCoroutine) create((zu.c0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        return es.b_2.f((zu.c0_2) scope, null, new RefreshContinuation(repo, null), 3);
    }

    public Object scope;
    public final PackageViewModel repo;
}

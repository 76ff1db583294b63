/*
 * The ProfileViewModel counterpart of the loyalty load block. invoke clones this block through
 * create with the caller's scope, then runs invokeSuspend once. That call passes the scope and a
 * new LoyaltyOrderClearer, built from repo and key, to es.b_2.m.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MemberLoadCoroutineB extends SuspendLambda implements Function2 {

    public final ProfileViewModel repo;

    public final String key;

    public MemberLoadCoroutineB(ProfileViewModel profileViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.repo = profileViewModel;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a new instance, so scope stays separate between runs while repo and key
        // carry over.
        MemberLoadCoroutineB memberLoadCoroutineB = new MemberLoadCoroutineB(repo, key, continuation);
        memberLoadCoroutineB.scope = obj;
        return memberLoadCoroutineB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MemberLoadCoroutineB) create((zu.c0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        // scope is set only in create, so an instance not made by create passes a null scope here.
        return es.b_2.m((zu.c0_2) this.scope, null, null, new LoyaltyOrderClearer(this.repo, this.key, null), 3);
    }

    public Object scope;
}

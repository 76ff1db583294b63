package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // Each create builds a fresh instance that copies repo and key, so concurrent invocations
        // never share the scope field.
        MemberLoadCoroutineB memberLoadCoroutineB = new MemberLoadCoroutineB(repo, key, continuation);
        memberLoadCoroutineB.scope = obj;
        return memberLoadCoroutineB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MemberLoadCoroutineB) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No suspension point here. The Job from launch is returned directly, and
        // COROUTINE_SUSPENDED is never returned.
        return BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoyaltyOrderClearer(this.repo, this.key, null));
    }

    public Object scope;
}

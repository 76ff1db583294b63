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

public final class MemberSyncCoroutine extends SuspendLambda implements Function2 {

    public MemberSyncCoroutine(PackageViewModel packageViewModel, Continuation continuation) {
        super(2, continuation);
        this.repo = packageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a fresh instance, so repeated invocations never share the scope
        // field.
        MemberSyncCoroutine memberSyncCoroutine = new MemberSyncCoroutine(repo, continuation);
        memberSyncCoroutine.scope = obj;
        return memberSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MemberSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No suspension point here. The Deferred from async is returned directly, and
        // COROUTINE_SUSPENDED is never returned.
        return BuildersKt.async((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshContinuation(repo, null));
    }

    public Object scope;
    public final PackageViewModel repo;
}

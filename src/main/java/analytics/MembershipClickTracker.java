package analytics;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import androidx.core.os.BundleKt;
import app.binding.util.AppHelpers;

public final class MembershipClickTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService service;

    public MembershipClickTracker(AnalyticsService analyticsService, Continuation continuation) {
        super(1, continuation);
        this.service = analyticsService;
    }

    /**
     * Returns a new instance tied to the given continuation; the service reference is shared with
     * this one.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        return new MembershipClickTracker(this.service, continuation);
    }

    /**
     * Expects a Continuation as its argument and runs the new instance straight away with Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((MembershipClickTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed input result is rethrown here, so the event is logged only on success.
        ResultKt.throwOnFailure(obj);
        this.service.analytics.logEvent("log_in_existing_dont_have", BundleKt.bundleOf(new Pair("log_in_existing_dont_have", "I do not have membership clicked")));
        return Unit.INSTANCE;
    }
}

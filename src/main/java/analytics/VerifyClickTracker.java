/*
 * Logs a press of the verify button in the existing-member login flow, along with the membership
 * number entered. The number and the AnalyticsService are fixed at construction and passed by
 * create to each new copy, which invoke runs immediately with Unit.
 */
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

public final class VerifyClickTracker extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Logged unchanged as membership_number, e.g. "123" gives the pair ("membership_number",
     * "123").
     */
    public final String membershipNumber;
    public final AnalyticsService service;

    public VerifyClickTracker(AnalyticsService analyticsService, String membershipNumber, Continuation continuation) {
        super(1, continuation);
        this.service = analyticsService;
        this.membershipNumber = membershipNumber;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new VerifyClickTracker(this.service, this.membershipNumber, continuation);
    }

    /**
     * Requires a Continuation argument for the cast; the new copy is then executed directly.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((VerifyClickTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the input is rethrown before logging; on success exactly one event
        // is sent and Unit returned.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.service.analytics.logEvent("log_in_existing_verify_clicked", BundleKt.bundleOf(new Pair("membership_number", this.membershipNumber)));
        return Unit.INSTANCE;
    }
}

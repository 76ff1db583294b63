/*
 * Logs the fixed "view all discounts" click from the home screen as a one-argument suspending
 * function. The only state is the AnalyticsService, whose analytics field receives the event, and
 * each call runs through create and then invokeSuspend.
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

public final class DiscountsClickTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService service;

    public DiscountsClickTracker(AnalyticsService analyticsService, Continuation continuation) {
        super(1, continuation);
        this.service = analyticsService;
    }

    /**
     * Builds a fresh instance bound to the given continuation and shares the same service
     * reference.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        return new DiscountsClickTracker(this.service, continuation);
    }

    /**
     * The argument must be a Continuation, or the cast fails; the new copy is then run at once
     * with Unit as its input.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((DiscountsClickTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before anything is logged; otherwise the event is
        // sent and Unit returned without suspending.
        ResultKt.throwOnFailure(obj);
        this.service.analytics.logEvent("home_view_all_discounts_clicked", BundleKt.bundleOf(new Pair("home_view_all_discounts_clicked", "user clicks on view all discounts from home screen")));
        return Unit.INSTANCE;
    }
}

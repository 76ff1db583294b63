/*
 * Logs an "apply promotion" click, carrying the given clickSource string. create duplicates the
 * source and service into a new instance for each continuation, and invoke casts its argument to a
 * Continuation and runs that duplicate.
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

public final class PromotionClickTracker extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Becomes the click_source bundle value, e.g. clickSource "x" is logged as the pair
     * ("click_source", "x").
     */
    public final String clickSource;
    public final AnalyticsService service;

    public PromotionClickTracker(AnalyticsService analyticsService, String clickSource, Continuation continuation) {
        super(1, continuation);
        this.service = analyticsService;
        this.clickSource = clickSource;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PromotionClickTracker(this.service, this.clickSource, continuation);
    }

    /**
     * The argument must be a Continuation; the copy is run immediately with Unit as input.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((PromotionClickTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * If the input carries a failure it is rethrown and no event is sent; otherwise one event is
     * logged and Unit returned.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.service.analytics.logEvent("apply_promotion_clicked", BundleKt.bundleOf(new Pair("click_source", this.clickSource)));
        return Unit.INSTANCE;
    }
}

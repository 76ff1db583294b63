/*
 * Logs a "home_discount_clicked" analytics event from a one-argument suspend lambda that captures
 * the analytics service, the discount name and the discount partner. invoke builds a new instance
 * through create for the supplied continuation and runs invokeSuspend, which sends the two strings
 * as a bundle and returns Unit in one step.
 */
package analytics;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LogHomeDiscountClicked extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService this$0;
    public final String $discountName;
    public final String $discountPartner;

    /**
     * Arity 1 in super matches Function1; the three captured values are stored as given, with
     * nulls included.
     */
    public LogHomeDiscountClicked(AnalyticsService bookingAnalytics, String discountName, String discountPartner, Continuation continuation) {
        super(1, continuation);
        this.this$0 = bookingAnalytics;
        this.$discountName = discountName;
        this.$discountPartner = discountPartner;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy keeps the captured name and partner and attaches the new continuation, so one
        // lambda can be started more than once.
        return new LogHomeDiscountClicked(this.this$0, this.$discountName, this.$discountPartner, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        // The completion object is cast to Continuation, so passing anything else fails with a
        // ClassCastException.
        return ((LogHomeDiscountClicked) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Failure results are rethrown here, which stops the event from being logged.
        ResultKt.throwOnFailure(result);
        // Example: name "Summer10" and partner "BankA" produce {discount_name=Summer10,
        // discount_partner=BankA}.
        this.this$0.analytics.logEvent("home_discount_clicked", BundleKt.bundleOf(new Pair("discount_name", this.$discountName), new Pair("discount_partner", this.$discountPartner)));
        // Unit ends the coroutine without ever returning the suspended marker.
        return Unit.INSTANCE;
    }
}

/*
 * Logs a cinemas_tab_category_filtered Firebase event whose only parameter, cinema_category, is
 * the category string captured at construction. invoke obtains a fresh instance from create and
 * runs invokeSuspend, which rethrows a failed result, sends the event and returns Unit.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CinemaCategoryFilterTracker extends SuspendLambda implements Function1<Object, Object> {
    public final String category;
    public final AnalyticsService bookingAnalytics;

    public CinemaCategoryFilterTracker(AnalyticsService bookingAnalytics, String category, Continuation completion) {
        super(1, completion);
        this.category = category;
        this.bookingAnalytics = bookingAnalytics;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Gives each invoke its own instance with the same service and category, bound to the new
        // continuation.
        return new CinemaCategoryFilterTracker(this.bookingAnalytics, this.category, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CinemaCategoryFilterTracker) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // The category is sent exactly as passed in, with no mapping or lookup against cached
        // data.
        firebaseAnalytics.logEvent("cinemas_tab_category_filtered", BundleKt.bundleOf(new Pair("cinema_category", this.category)));
        return Unit.INSTANCE;
    }
}

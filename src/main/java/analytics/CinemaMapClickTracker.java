/*
 * Logs a cinema_page_map_clicked Firebase event that carries no caller data. invoke gets a fresh
 * instance from create, and invokeSuspend rethrows a failed result, sends the event and returns
 * Unit.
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

public final class CinemaMapClickTracker extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Supplies the FirebaseAnalytics instance through its analytics field; it is the only captured
     * value.
     */
    public final AnalyticsService bookingAnalytics;

    public CinemaMapClickTracker(AnalyticsService bookingAnalytics, Continuation completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new CinemaMapClickTracker(this.bookingAnalytics, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CinemaMapClickTracker) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // The event name doubles as the single parameter key and its value is a fixed label, so
        // every click sends an identical bundle.
        firebaseAnalytics.logEvent("cinema_page_map_clicked", BundleKt.bundleOf(new Pair("cinema_page_map_clicked", "Cinema Map Click")));
        return Unit.INSTANCE;
    }
}

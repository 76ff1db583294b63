/*
 * Logs a seat_selection_page_seat_type_clicked Firebase event naming the seat type the user
 * tapped. invoke gets a fresh instance from create and runs invokeSuspend, which rethrows a failed
 * result, sends the event and returns Unit.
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

public final class SeatTypeClickTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService bookingAnalytics;
    /**
     * Copied unchanged into every instance create builds, and sent as seat_type_name.
     */
    public final String seatTypeName;

    public SeatTypeClickTracker(AnalyticsService bookingAnalytics, String seatTypeName, Continuation completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.seatTypeName = seatTypeName;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SeatTypeClickTracker(this.bookingAnalytics, this.seatTypeName, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SeatTypeClickTracker) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // The name is sent as passed in, with no lookup against seat data or buildSeatInfo.
        firebaseAnalytics.logEvent("seat_selection_page_seat_type_clicked", BundleKt.bundleOf(new Pair("seat_type_name", this.seatTypeName)));
        return Unit.INSTANCE;
    }
}

package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the seat type name clicked on the seat selection page as its only parameter.
 */
public final class SeatTypeClickTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsService bookingAnalytics;
    public final String seatTypeName;

    public SeatTypeClickTracker(AnalyticsService bookingAnalytics, String seatTypeName, fu.e_2 completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.seatTypeName = seatTypeName;
    }

    @Override
    public final fu.e_2 create(fu.e_2 completion) {
        return new SeatTypeClickTracker(this.bookingAnalytics, this.seatTypeName, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SeatTypeClickTracker) create((fu.e_2) completion)).invokeSuspend(bu.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        os.a_2.K(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // The name is passed on as given, with no check for null or empty values.
        firebaseAnalytics.a(ap.a_2.j(new bu.k_2("seat_type_name", this.seatTypeName)), "seat_selection_page_seat_type_clicked");
        return bu.a0_2.a;
    }
}

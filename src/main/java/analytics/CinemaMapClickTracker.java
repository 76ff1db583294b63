package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends a fixed map-click event. The tracker holds nothing besides the analytics holder.
 */
public final class CinemaMapClickTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsService bookingAnalytics;

    public CinemaMapClickTracker(AnalyticsService bookingAnalytics, fu.e_2 completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
    }

    @Override
    public final fu.e_2 create(fu.e_2 completion) {
        return new CinemaMapClickTracker(this.bookingAnalytics, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CinemaMapClickTracker) create((fu.e_2) completion)).invokeSuspend(bu.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        os.a_2.K(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // The single parameter uses the event name as its key and a constant label as its value.
        firebaseAnalytics.a(ap.a_2.j(new bu.k_2("cinema_page_map_clicked", "Cinema Map Click")), "cinema_page_map_clicked");
        return bu.a0_2.a;
    }
}

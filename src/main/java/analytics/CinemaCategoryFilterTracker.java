package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the chosen cinema category filter as its only parameter, cinema_category.
 */
public final class CinemaCategoryFilterTracker extends hu.i_2 implements ou.c_2 {
    public final String category;
    public final AnalyticsService bookingAnalytics;

    public CinemaCategoryFilterTracker(AnalyticsService bookingAnalytics, String category, fu.e_2 completion) {
        super(1, completion);
        this.category = category;
        this.bookingAnalytics = bookingAnalytics;
    }

    @Override
    public final fu.e_2 create(fu.e_2 completion) {
        // The constructor takes analytics first and category second, so create follows that order
        // despite the field order.
        return new CinemaCategoryFilterTracker(this.bookingAnalytics, this.category, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CinemaCategoryFilterTracker) create((fu.e_2) completion)).invokeSuspend(bu.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        os.a_2.K(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        firebaseAnalytics.a(ap.a_2.j(new bu.k_2("cinema_category", this.category)), "cinemas_tab_category_filtered");
        return bu.a0_2.a;
    }
}

package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Records a search with its term and the screen it came from, both passed as given with no null or
 * empty check.
 */
public final class SearchTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsService bookingAnalytics;
    public final String searchTerm;
    public final String searchedFrom;

    public SearchTracker(AnalyticsService bookingAnalytics, String searchTerm, String searchedFrom, fu.e_2 completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.searchTerm = searchTerm;
        this.searchedFrom = searchedFrom;
    }

    @Override
    public final fu.e_2 create(fu.e_2 completion) {
        // Each run copies the captured term and source into a new instance tied to the given
        // completion.
        return new SearchTracker(this.bookingAnalytics, this.searchTerm, this.searchedFrom, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SearchTracker) create((fu.e_2) completion)).invokeSuspend(bu.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        os.a_2.K(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        firebaseAnalytics.a(ap.a_2.j(
                new bu.k_2("search_term", this.searchTerm),
                new bu.k_2("searched_from", this.searchedFrom)
        ), "search");
        return bu.a0_2.a;
    }
}

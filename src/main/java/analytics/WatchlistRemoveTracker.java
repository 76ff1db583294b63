package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.model.MovieDetailsModel;

/**
 * Sends a watchlist removal with the movie's id, its title and the source of the click.
 */
public final class WatchlistRemoveTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsService bookingAnalytics;
    public final MovieDetailsModel movie;
    public final String clickSource;

    public WatchlistRemoveTracker(AnalyticsService bookingAnalytics, MovieDetailsModel movieDetailsModel, String clickSource, fu.e_2 completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.movie = movieDetailsModel;
        this.clickSource = clickSource;
    }

    @Override
    public final fu.e_2 create(fu.e_2 completion) {
        return new WatchlistRemoveTracker(this.bookingAnalytics, this.movie, this.clickSource, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((WatchlistRemoveTracker) create((fu.e_2) completion)).invokeSuspend(bu.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        os.a_2.K(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // movie_name comes from the title field. Both id and title are read without a check, so
        // movie must not be null.
        firebaseAnalytics.a(ap.a_2.j(
                new bu.k_2("movie_id", this.movie.id),
                new bu.k_2("movie_name", this.movie.title),
                new bu.k_2("click_source", this.clickSource)
        ), "movie_watchlist_removed");
        return bu.a0_2.a;
    }
}

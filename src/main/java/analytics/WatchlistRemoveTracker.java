/*
 * Logs a movie_watchlist_removed Firebase event with the movie's id and title and the
 * caller-supplied click source. invoke gets a fresh instance from create and runs invokeSuspend,
 * which rethrows a failed result, sends the event and returns Unit.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.model.MovieDetailsModel;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class WatchlistRemoveTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService bookingAnalytics;
    /**
     * Must be non-null when invokeSuspend runs, since its id and title are read without a check.
     */
    public final MovieDetailsModel movie;
    public final String clickSource;

    public WatchlistRemoveTracker(AnalyticsService bookingAnalytics, MovieDetailsModel movieDetailsModel, String clickSource, Continuation completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.movie = movieDetailsModel;
        this.clickSource = clickSource;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new WatchlistRemoveTracker(this.bookingAnalytics, this.movie, this.clickSource, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((WatchlistRemoveTracker) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // id and title are read straight from MovieDetailsModel fields; unlike in the unfavourite
        // tracker, click_source is sent without replacing underscores.
        firebaseAnalytics.logEvent("movie_watchlist_removed", BundleKt.bundleOf(
                new Pair("movie_id", this.movie.id),
                new Pair("movie_name", this.movie.title),
                new Pair("click_source", this.clickSource)
        ));
        return Unit.INSTANCE;
    }
}

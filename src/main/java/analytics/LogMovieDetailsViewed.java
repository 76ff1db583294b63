/*
 * Records that a movie's details were viewed, as a one-argument suspend lambda capturing cinema
 * context strings and a MovieModel. invokeSuspend first logs a "select_content" analytics event
 * built from the cinema fields and the movie, then reports "movie_details_viewed" to the order
 * repository. Both calls run in a single step with no suspension, and create/invoke follow the
 * same copy-then-run pattern as the other event lambdas.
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

import app.listing.MovieModel;

public final class LogMovieDetailsViewed extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService this$0;
    public final String $cinemaId;
    public final String $cinemaName;
    public final String $cinemaBrand;
    public final String $clickSource;
    public final String $cinemaSection;
    public final String $cinemaCategory;
    public final MovieModel $movie;

    /**
     * All seven captured values come in here; the movie must be non-null, because invokeSuspend
     * dereferences it.
     */
    public LogMovieDetailsViewed(AnalyticsService bookingAnalytics, String cinemaId, String cinemaName, String cinemaBrand, String clickSource, String cinemaSection, String cinemaCategory, MovieModel movieModel, Continuation continuation) {
        super(1, continuation);
        this.this$0 = bookingAnalytics;
        this.$cinemaId = cinemaId;
        this.$cinemaName = cinemaName;
        this.$cinemaBrand = cinemaBrand;
        this.$clickSource = clickSource;
        this.$cinemaSection = cinemaSection;
        this.$cinemaCategory = cinemaCategory;
        this.$movie = movieModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy keeps every captured value in the same order and swaps in the new continuation.
        return new LogMovieDetailsViewed(this.this$0, this.$cinemaId, this.$cinemaName, this.$cinemaBrand, this.$clickSource, this.$cinemaSection, this.$cinemaCategory, this.$movie, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((LogMovieDetailsViewed) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before either event is sent.
        ResultKt.throwOnFailure(result);
        // The bundle holds eleven pairs: movieId appears under both movie_id and item_id, genres
        // is flattened with toString (for example "[Action, Drama]"), and content_type is fixed to
        // "Movie Details".
        this.this$0.analytics.logEvent("select_content", BundleKt.bundleOf(new Pair("cinema_id", this.$cinemaId), new Pair("cinema_name", this.$cinemaName), new Pair("cinema_brand", this.$cinemaBrand), new Pair("click_source", this.$clickSource), new Pair("cinema_section", this.$cinemaSection), new Pair("cinema_category", this.$cinemaCategory), new Pair("movie_id", this.$movie.movieId), new Pair("movie_name", this.$movie.title), new Pair("movie_genre", this.$movie.genres.toString()), new Pair("item_id", this.$movie.movieId), new Pair("content_type", "Movie Details")));
        // Runs after logEvent, so an exception from the analytics call means the repository never
        // sees the event; genres is copied into a String array, and "Now Showing" is passed as a
        // fixed label.
        this.this$0.orderRepository.trackMovieEvent("movie_details_viewed", this.$movie.movieId, this.$movie.title, "Now Showing", (String[]) this.$movie.genres.toArray(new String[0]));
        // Unit completes the lambda without suspending.
        return Unit.INSTANCE;
    }
}

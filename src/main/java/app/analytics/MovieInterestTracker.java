/*
 * Sends a movie_interest custom event to Braze with the movie id, the movie name and a JSON array
 * of genres. invoke builds a new instance through create, copying the tracker, id, name and genre
 * list, then runs invokeSuspend without suspending. Any exception thrown while assembling the
 * properties is rethrown unchanged by sneakyThrow.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class MovieInterestTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsTracker repository;
    public final String movieId;
    public final String movieName;
    /**
     * The list itself must be non-null or the loop throws. Its elements are cast to String as they
     * are read.
     */
    public final List genres;

    public MovieInterestTracker(AnalyticsTracker analyticsTracker, String movieId, String movieName, List genres, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.movieId = movieId;
        this.movieName = movieName;
        this.genres = genres;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MovieInterestTracker(this.repository, this.movieId, this.movieName, this.genres, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((MovieInterestTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Braze braze = Braze.Companion.getInstance(this.repository.context);
            // Properties go in as movie_id, movie_name, then genre, with one JSONObject shared
            // through the chained put calls.
            JSONObject put = new JSONObject().put("movie_id", this.movieId).put("movie_name", this.movieName);
            JSONArray genreArray = new JSONArray();
            // Example: genres Action and Drama become the array [Action, Drama], in the same
            // order.
            for (String genre : (List<String>) this.genres) {
                genreArray.put(genre);
            }
            put = put.put("genre", genreArray);
            braze.logCustomEvent("movie_interest", new BrazeProperties(put));
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the caught throwable escapes unchanged and need
        // not be declared.
        throw (T) thrown;
    }
}

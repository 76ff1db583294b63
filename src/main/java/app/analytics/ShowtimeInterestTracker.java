/*
 * Sends a showtime_interest custom event to Braze describing one showtime: a genre array, the
 * movie and cinema ids, the cinema name, the system type and the showing time. create copies the
 * seven constructor arguments into a new instance that invoke runs immediately, so any new field
 * must be passed there too. Errors while building the JSON are rethrown unchanged through
 * sneakyThrow.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ShowtimeInterestTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsTracker repository;
    public final String movieId;
    public final String cinemaId;
    public final String cinemaName;
    public final String systemType;
    /**
     * Stored in the JSON as the Date object itself; it is not formatted here.
     */
    public final Date time;
    /**
     * Must be a non-null list of strings; it is cast to List<String> when iterated.
     */
    public final List genres;

    public ShowtimeInterestTracker(AnalyticsTracker analyticsTracker, String movieId, String cinemaId, String cinemaName, String systemType, Date time, List genres, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.movieId = movieId;
        this.cinemaId = cinemaId;
        this.cinemaName = cinemaName;
        this.systemType = systemType;
        this.time = time;
        this.genres = genres;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowtimeInterestTracker(this.repository, this.movieId, this.cinemaId, this.cinemaName, this.systemType, this.time, this.genres, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ShowtimeInterestTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Braze braze = Braze.Companion.getInstance(this.repository.context);
            JSONObject jsonObject = new JSONObject();
            JSONArray genreArray = new JSONArray();
            // Genres are gathered first so the whole array can be put in one chain. Two genres
            // give a two-element array in list order.
            for (String genre : (List<String>) this.genres) {
                genreArray.put(genre);
            }
            JSONObject put = jsonObject.put("genre", genreArray).put("movie_id", this.movieId).put("cinema_id", this.cinemaId).put("cinema_name", this.cinemaName).put("system_type", this.systemType);
            // The time is put separately but into the same object, so it joins the other five
            // keys.
            put = put.put("time", this.time);
            braze.logCustomEvent("showtime_interest", new BrazeProperties(put));
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Catches every Throwable, not just JSONException, and rethrows the same object.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

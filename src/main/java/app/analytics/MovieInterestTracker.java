package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Logs movie_interest with the movie's id, name and genres.
 */
public final class MovieInterestTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsTracker repository;
    public final String movieId;
    public final String movieName;
    public final List genres;

    public MovieInterestTracker(AnalyticsTracker analyticsTracker, String str, String str2, List list, fu.e_2 continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.movieId = str;
        this.movieName = str2;
        this.genres = list;
    }

    @Override
    public final fu.e_2 create(fu.e_2 continuation) {
        return new MovieInterestTracker(this.repository, this.movieId, this.movieName, this.genres, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((MovieInterestTracker) create((fu.e_2) obj)).invokeSuspend(bu.a0_2.a);
        return bu.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            gu.a_2 coroutineSuspended = gu.a_2.COROUTINE_SUSPENDED;
            os.a_2.K(obj);
            Braze braze = Braze.Companion.getInstance(this.repository.context);
            // A null id or name drops that key rather than sending null.
            JSONObject put = new JSONObject().put("movie_id", this.movieId).put("movie_name", this.movieName);
            JSONArray genreArray = new JSONArray();
            // genres must not be null, because a for-each over null throws NullPointerException.
            // An empty list sends an empty array. A non-String element fails the cast with
            // ClassCastException.
            for (String genre : (List<String>) this.genres) {
                genreArray.put(genre);
            }
            put = put.put("genre", genreArray);
            braze.logCustomEvent("movie_interest", new BrazeProperties(put));
            return bu.a0_2.a;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Logs a Braze custom event whose name the caller chooses, used by
 * AnalyticsTracker.trackMovieEvent. It attaches the movie's name, genres, id and category. All
 * five values are captured at construction and copied into every instance that create makes, so
 * each launch of one block reports the same movie.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import app.binding.util.AppHelpers;

public final class MovieCustomEvent extends SuspendLambda implements Function1<Object, Object>
{
    public final String $eventName;
    public final String $movieCategory;
    public final String[] $movieGenres;
    public final String $movieId;
    public final String $movieName;
    public final AnalyticsTracker this$0;

    public MovieCustomEvent(AnalyticsTracker analyticsTracker, String eventName, String movieName, String[] movieGenres, String movieId, String movieCategory, Continuation continuation) 
    {
        super(1, continuation);
        this.this$0 =analyticsTracker;
        this.$eventName = eventName;
        this.$movieName = movieName;
        this.$movieGenres = movieGenres;
        this.$movieId = movieId;
        this.$movieCategory = movieCategory;
    }

    @Override
    public final Continuation create( Continuation continuation) 
    {
        return new MovieCustomEvent(this.this$0, this.$eventName, this.$movieName, this.$movieGenres, this.$movieId, this.$movieCategory, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        // invoke runs a fresh copy made by create, with Unit as the resume value.
        return ((MovieCustomEvent) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) 
    {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value. Otherwise the event is logged without suspending.
        ResultKt.throwOnFailure(result);
        Braze instance = Braze.Companion.getInstance(this.this$0.context);
        Pair[] pair2 = new Pair[4];
        pair2[0] = new Pair("movie_name", this.$movieName);
        // The genres go in as the String array itself, unchanged and possibly null, since
        // trackMovieEvent does not check them.
        pair2[1] = new Pair("movie_genres", this.$movieGenres);
        pair2[2] = new Pair("movie_id", this.$movieId);
        pair2[3] = new Pair("movie_category", this.$movieCategory);
        Map map = MapsKt.mapOf(pair2);
        // The event name comes straight from the caller, so a null or empty name reaches Braze
        // unchanged.
        instance.logCustomEvent(this.$eventName, new BrazeProperties(map));
        return Unit.INSTANCE;
    }
}

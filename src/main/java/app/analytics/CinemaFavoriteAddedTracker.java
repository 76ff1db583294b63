/*
 * Sends a cinemas_added_to_favorite custom event to Braze carrying the one given cinema name.
 * invoke copies the tracker and name into a new instance via create and runs its body at once.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

public final class CinemaFavoriteAddedTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsTracker repository;
    /**
     * Sent unchanged as the only property, cinema_name.
     */
    public final String cinemaName;

    public CinemaFavoriteAddedTracker(AnalyticsTracker analyticsTracker, String cinemaName, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.cinemaName = cinemaName;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Must pass every captured field; a field left out here would be missing when
        // invokeSuspend runs.
        return new CinemaFavoriteAddedTracker(this.repository, this.cinemaName, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((CinemaFavoriteAddedTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes through, because invoke always supplies Unit rather than a failed Result.
        ResultKt.throwOnFailure(obj);
        Braze.Companion.getInstance(this.repository.context).logCustomEvent("cinemas_added_to_favorite", new BrazeProperties(MapsKt.mapOf(new Pair("cinema_name", this.cinemaName))));
        return Unit.INSTANCE;
    }
}

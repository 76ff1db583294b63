/*
 * Reports a cinema_favourited custom event to Braze with the cinema id, name and brand as three
 * string properties. invoke builds a fresh instance through create, so the constructor arguments
 * reach invokeSuspend only by being copied there. The body runs at once without suspending.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CinemaFavouritedTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsTracker repository;
    /**
     * These three strings go into the event unchanged, under cinema_id, cinema_name and
     * cinema_brand.
     */
    public final String cinemaId;
    public final String cinemaName;
    public final String cinemaBrand;

    public CinemaFavouritedTracker(AnalyticsTracker analyticsTracker, String cinemaId, String cinemaName, String cinemaBrand, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.cinemaId = cinemaId;
        this.cinemaName = cinemaName;
        this.cinemaBrand = cinemaBrand;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CinemaFavouritedTracker(this.repository, this.cinemaId, this.cinemaName, this.cinemaBrand, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((CinemaFavouritedTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No checked JSON API is used here, so unlike the JSON-based trackers no try block is
        // needed.
        Braze.Companion.getInstance(this.repository.context).logCustomEvent("cinema_favourited", new BrazeProperties(MapsKt.mapOf(new Pair("cinema_id", this.cinemaId), new Pair("cinema_name", this.cinemaName), new Pair("cinema_brand", this.cinemaBrand))));
        return Unit.INSTANCE;
    }
}

/*
 * Sends a purchase_movie custom event to Braze for a confirmed order with five properties: movie
 * title, genres, movie id, showtime time and a caller-supplied screening state. invoke makes a
 * fresh instance through create, which copies the tracker, order and state, and runs the body
 * straight away. No step is guarded, so the order's movie and showtime must be present.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;

import java.util.Collection;
import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PurchaseMovieTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsTracker repository;
    public final OrderConfirmModel orderConfirm;
    /**
     * Sent unchanged as movie_category.
     */
    public final String screeningState;

    public PurchaseMovieTracker(AnalyticsTracker analyticsTracker, OrderConfirmModel orderConfirmModel, String screeningState, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.orderConfirm = orderConfirmModel;
        this.screeningState = screeningState;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PurchaseMovieTracker(this.repository, this.orderConfirm, this.screeningState, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((PurchaseMovieTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Braze braze = Braze.Companion.getInstance(this.repository.context);
        Pair[] pairs = new Pair[5];
        OrderConfirmModel orderConfirmModel = this.orderConfirm;
        pairs[0] = new Pair("movie_name", orderConfirmModel.getMovie().getTitle());
        // Genres are passed as a String array sized by toArray, so two genres give a two-element
        // array. A null genre list would throw.
        pairs[1] = new Pair("movie_genres", ((Collection) orderConfirmModel.getMovie().getGenres()).toArray(new String[0]));
        pairs[2] = new Pair("movie_id", orderConfirmModel.getMovie().getId());
        // The showtime time goes in as whatever getTime returns, with no formatting here.
        pairs[3] = new Pair("movie_date", orderConfirmModel.getShowtime().getTime());
        pairs[4] = new Pair("movie_category", this.screeningState);
        // mapOf keeps the pair order, so the map iterates in the order the pairs were built above.
        Map map = MapsKt.mapOf(pairs);
        braze.logCustomEvent("purchase_movie", new BrazeProperties(map));
        return Unit.INSTANCE;
    }
}

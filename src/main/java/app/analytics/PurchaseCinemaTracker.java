/*
 * Logs a purchase_cinema custom event to Braze for a confirmed order, sending the showtime's
 * system type and the brand name of the cinema it was booked at. The brand comes from the
 * favourite repository's cached cinema list: the first entry whose id equals the order's cinema
 * id. If no cached entry matches, no event is sent. invoke runs the body at once on a fresh copy
 * made by create.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;

import java.util.Iterator;
import java.util.Map;

import app.model.CinemaBrandModel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.repository.CinemaSource;

public final class PurchaseCinemaTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsTracker repository;
    /**
     * Its cinema and showtime are dereferenced without null checks, so both must be present.
     */
    public final OrderConfirmModel orderConfirm;

    public PurchaseCinemaTracker(OrderConfirmModel orderConfirmModel, AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.orderConfirm = orderConfirmModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PurchaseCinemaTracker(this.orderConfirm, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((PurchaseCinemaTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsTracker analyticsTracker = this.repository;
        OrderConfirmModel orderConfirmModel = this.orderConfirm;
        // Look up the brand entry of the cinema the order was made at.
        CinemaBrandModel brand = null;
        // Linear scan in cache order; with duplicate ids, the first match wins.
        Iterator iterator = ((Iterable) analyticsTracker.favouriteRepository.getCachedCinemas()).iterator();
        while (iterator.hasNext()) {
            CinemaBrandModel candidate = (CinemaBrandModel) iterator.next();
            // areEqual is null-safe, so a null id on either side only matches another null.
            if (Intrinsics.areEqual(orderConfirmModel.getCinema().getId(), candidate.id)) {
                brand = candidate;
                break;
            }
        }
        if (brand != null) {
            Braze braze = Braze.Companion.getInstance(analyticsTracker.context);
            Pair[] pairs = new Pair[2];
            // Fixed two-entry map: the system type from the showtime and the matched brand name.
            pairs[0] = new Pair("cinema_system_type", orderConfirmModel.getShowtime().getSystemType());
            pairs[1] = new Pair("cinema_brand", brand.brandName);
            Map map = MapsKt.mapOf(pairs);
            braze.logCustomEvent("purchase_cinema", new BrazeProperties(map));
        }
        return Unit.INSTANCE;
    }
}

package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;

import java.util.Iterator;
import java.util.Map;

import app.model.CinemaBrandModel;
import app.repository.CinemaSource;

/**
 * Logs purchase_cinema with the showtime's system type and the brand of the cinema the order was
 * placed at.
 */
public final class PurchaseCinemaTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsTracker repository;
    public final OrderConfirmModel orderConfirm;

    public PurchaseCinemaTracker(OrderConfirmModel orderConfirmModel, AnalyticsTracker analyticsTracker, fu.e_2 continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.orderConfirm = orderConfirmModel;
    }

    @Override
    public final fu.e_2 create(fu.e_2 continuation) {
        return new PurchaseCinemaTracker(this.orderConfirm, this.repository, continuation);
    }

    /**
     * Runs a fresh copy built by create, so each call starts from the stored order and tracker.
     * The result of invokeSuspend is not passed on.
     */
    @Override
    public final Object invoke(Object obj) {
        ((PurchaseCinemaTracker) create((fu.e_2) obj)).invokeSuspend(bu.a0_2.a);
        return bu.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gu.a_2 coroutineSuspended = gu.a_2.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        AnalyticsTracker analyticsTracker = this.repository;
        OrderConfirmModel orderConfirmModel = this.orderConfirm;
        // Look up the brand entry of the cinema the order was made at.
        CinemaBrandModel brand = null;
        // Walks the cinema list in its own order. The first entry accepted by the id comparison
        // wins, and any later match is ignored.
        Iterator iterator = ((Iterable) ((CinemaSource) analyticsTracker.cinemaSource).getCinemas()).iterator();
        while (iterator.hasNext()) {
            CinemaBrandModel candidate = (CinemaBrandModel) iterator.next();
            if (uq.k_2.b(orderConfirmModel.getCinema().getId(), candidate.id)) {
                brand = candidate;
                break;
            }
        }
        // When no cinema in the list matches, no event is logged at all, rather than one without a
        // brand.
        if (brand != null) {
            Braze braze = Braze.Companion.getInstance(analyticsTracker.context);
            bu.k_2[] pairs = new bu.k_2[2];
            pairs[0] = new bu.k_2("cinema_system_type", orderConfirmModel.getShowtime().getSystemType());
            pairs[1] = new bu.k_2("cinema_brand", brand.brandName);
            Map map = cu.b0_2.Q(pairs);
            braze.logCustomEvent("purchase_cinema", new BrazeProperties(map));
        }
        return bu.a0_2.a;
    }
}

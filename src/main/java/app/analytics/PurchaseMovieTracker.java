package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;

import java.util.Collection;
import java.util.Map;

/**
 * Logs purchase_movie with the confirmed order's title, genres, id and showtime, plus the
 * screening state given by the caller.
 */
public final class PurchaseMovieTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsTracker repository;
    public final OrderConfirmModel orderConfirm;
    public final String screeningState;

    public PurchaseMovieTracker(AnalyticsTracker analyticsTracker, OrderConfirmModel orderConfirmModel, String str, fu.e_2 continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.orderConfirm = orderConfirmModel;
        this.screeningState = str;
    }

    @Override
    public final fu.e_2 create(fu.e_2 continuation) {
        return new PurchaseMovieTracker(this.repository, this.orderConfirm, this.screeningState, continuation);
    }

    /**
     * Runs a fresh copy built by create, so each call starts from the stored fields.
     */
    @Override
    public final Object invoke(Object obj) {
        ((PurchaseMovieTracker) create((fu.e_2) obj)).invokeSuspend(bu.a0_2.a);
        return bu.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gu.a_2 coroutineSuspended = gu.a_2.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        Braze braze = Braze.Companion.getInstance(this.repository.context);
        bu.k_2[] pairs = new bu.k_2[5];
        OrderConfirmModel orderConfirmModel = this.orderConfirm;
        pairs[0] = new bu.k_2("movie_name", orderConfirmModel.getMovie().getTitle());
        // Genres go out as a String array. An empty list gives an empty array.
        pairs[1] = new bu.k_2("movie_genres", ((Collection) orderConfirmModel.getMovie().getGenres()).toArray(new String[0]));
        pairs[2] = new bu.k_2("movie_id", orderConfirmModel.getMovie().getId());
        pairs[3] = new bu.k_2("movie_date", orderConfirmModel.getShowtime().getTime());
        // The screeningState passed to the constructor is sent unchanged as movie_category.
        pairs[4] = new bu.k_2("movie_category", this.screeningState);
        Map map = cu.b0_2.Q(pairs);
        braze.logCustomEvent("purchase_movie", new BrazeProperties(map));
        return bu.a0_2.a;
    }
}

package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

/**
 * Logs cinemas_added_to_favorite with only the cinema name.
 */
public final class CinemaFavoriteAddedTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsTracker repository;
    public final String cinemaName;

    public CinemaFavoriteAddedTracker(AnalyticsTracker analyticsTracker, String str, fu.e_2 continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.cinemaName = str;
    }

    @Override
    public final fu.e_2 create(fu.e_2 continuation) {
        return new CinemaFavoriteAddedTracker(this.repository, this.cinemaName, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((CinemaFavoriteAddedTracker) create((fu.e_2) obj)).invokeSuspend(bu.a0_2.a);
        return bu.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gu.a_2 coroutineSuspended = gu.a_2.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        // This is a separate event from cinema_favourited, which also carries id and brand. Here
        // the name is the only property.
        Braze.Companion.getInstance(this.repository.context).logCustomEvent("cinemas_added_to_favorite", new BrazeProperties(rs.c_2.v(new bu.k_2("cinema_name", this.cinemaName))));
        return bu.a0_2.a;
    }
}

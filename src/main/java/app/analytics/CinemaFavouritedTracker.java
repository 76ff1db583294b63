package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

/**
 * Logs cinema_favourited with the id, name and brand passed in. No lookup is done here.
 */
public final class CinemaFavouritedTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsTracker repository;
    public final String cinemaId;
    public final String cinemaName;
    public final String cinemaBrand;

    public CinemaFavouritedTracker(AnalyticsTracker analyticsTracker, String str, String str2, String str3, fu.e_2 continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.cinemaId = str;
        this.cinemaName = str2;
        this.cinemaBrand = str3;
    }

    @Override
    public final fu.e_2 create(fu.e_2 continuation) {
        return new CinemaFavouritedTracker(this.repository, this.cinemaId, this.cinemaName, this.cinemaBrand, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((CinemaFavouritedTracker) create((fu.e_2) obj)).invokeSuspend(bu.a0_2.a);
        return bu.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gu.a_2 coroutineSuspended = gu.a_2.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        // This event is separate from cinemas_added_to_favorite in CinemaFavoriteAddedTracker.
        // Renaming either one records it under a new event name.
        Braze.Companion.getInstance(this.repository.context).logCustomEvent("cinema_favourited", new BrazeProperties(cu.b0_2.Q(new bu.k_2("cinema_id", this.cinemaId), new bu.k_2("cinema_name", this.cinemaName), new bu.k_2("cinema_brand", this.cinemaBrand))));
        return bu.a0_2.a;
    }
}

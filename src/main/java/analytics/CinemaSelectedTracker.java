package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collection;

import app.analytics.AnalyticsTracker;
import app.analytics.CinemaInterestTracker;
import app.list.model.CinemaEventModel;

/**
 * Sends the selected cinema's details and may then start a second tracker on the order repository.
 */
public final class CinemaSelectedTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsService bookingAnalytics;
    public final CinemaEventModel cinemaEvent;

    public CinemaSelectedTracker(AnalyticsService bookingAnalytics, CinemaEventModel cinemaEventModel, fu.e_2 completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.cinemaEvent = cinemaEventModel;
    }

    @Override
    public final fu.e_2 create(fu.e_2 completion) {
        return new CinemaSelectedTracker(this.bookingAnalytics, this.cinemaEvent, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CinemaSelectedTracker) create((fu.e_2) completion)).invokeSuspend(bu.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        os.a_2.K(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // This event goes out on every run, before the items check below and regardless of its
        // result.
        firebaseAnalytics.a(ap.a_2.j(
                new bu.k_2("cinema_id", this.cinemaEvent.cinemaId),
                new bu.k_2("cinema_name", this.cinemaEvent.cinemaName),
                new bu.k_2("cinema_brand", this.cinemaEvent.cinemaBrand),
                new bu.k_2("cinema_section", this.cinemaEvent.cinemaSection),
                new bu.k_2("cinema_category", this.cinemaEvent.cinemaCategory)
        ), "cinema_selected");
        AnalyticsTracker tracker = this.bookingAnalytics.orderRepository;
        // Only start the follow-up tracking when the event carries items
        if (!((Collection) this.cinemaEvent.items).isEmpty()) {
            // The new tracker gets the same repository and cinema event with a null completion.
            // launch receives true as its second argument.
            tracker.launch(new CinemaInterestTracker(tracker, this.cinemaEvent, null), true);
        }
        return bu.a0_2.a;
    }
}

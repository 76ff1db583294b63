/*
 * Reports that a cinema was chosen. It sends a cinema_selected Firebase event built from five
 * fields of a CinemaEventModel. When the model lists any system types, it also hands a new
 * CinemaInterestTracker for the same model to orderRepository.launch. The Firebase event goes out
 * before the systemTypes check, so it is sent whether or not the follow-up runs. invoke gets a
 * fresh instance from create and runs invokeSuspend on it.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;


import app.analytics.AnalyticsTracker;
import app.analytics.CinemaInterestTracker;
import app.list.model.CinemaEventModel;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CinemaSelectedTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService bookingAnalytics;
    public final CinemaEventModel cinemaEvent;

    public CinemaSelectedTracker(AnalyticsService bookingAnalytics, CinemaEventModel cinemaEventModel, Continuation completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.cinemaEvent = cinemaEventModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new CinemaSelectedTracker(this.bookingAnalytics, this.cinemaEvent, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CinemaSelectedTracker) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // All five values are copied from cinemaEvent as they are; unlike the seat and unfavourite
        // trackers, nothing is checked against the cached cinema list.
        firebaseAnalytics.logEvent("cinema_selected", BundleKt.bundleOf(
                new Pair("cinema_id", this.cinemaEvent.cinemaId),
                new Pair("cinema_name", this.cinemaEvent.cinemaName),
                new Pair("cinema_brand", this.cinemaEvent.cinemaBrand),
                new Pair("cinema_section", this.cinemaEvent.cinemaSection),
                new Pair("cinema_category", this.cinemaEvent.cinemaCategory)
        ));
        AnalyticsTracker tracker = this.bookingAnalytics.orderRepository;
        // Only start the follow-up tracking when the event carries items
        if (!this.cinemaEvent.systemTypes.isEmpty()) {
            // The new tracker is built with a null continuation. An empty systemTypes list skips
            // this call, and a null list would throw at isEmpty.
            tracker.launch(new CinemaInterestTracker(tracker, this.cinemaEvent, null), true);
        }
        return Unit.INSTANCE;
    }
}

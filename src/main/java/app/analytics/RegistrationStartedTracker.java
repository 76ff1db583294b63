package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

/**
 * Logs register_started with a single fixed property.
 */
public final class RegistrationStartedTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsTracker repository;

    public RegistrationStartedTracker(AnalyticsTracker analyticsTracker, fu.e_2 continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
    }

    @Override
    public final fu.e_2 create(fu.e_2 continuation) {
        return new RegistrationStartedTracker(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((RegistrationStartedTracker) create((fu.e_2) obj)).invokeSuspend(bu.a0_2.a);
        return bu.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gu.a_2 coroutineSuspended = gu.a_2.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        // The property key repeats the event name, and its value is a fixed label. Editing either
        // text changes what is recorded.
        Braze.Companion.getInstance(this.repository.context).logCustomEvent("register_started", new BrazeProperties(rs.c_2.v(new bu.k_2("register_started", "Registration Started"))));
        return bu.a0_2.a;
    }
}

package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

/**
 * Logs sign_in_completed with one fixed property.
 */
public final class SignInCompletedTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsTracker repository;

    public SignInCompletedTracker(AnalyticsTracker analyticsTracker, fu.e_2 continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
    }

    @Override
    public final fu.e_2 create(fu.e_2 continuation) {
        return new SignInCompletedTracker(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((SignInCompletedTracker) create((fu.e_2) obj)).invokeSuspend(bu.a0_2.a);
        return bu.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gu.a_2 coroutineSuspended = gu.a_2.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        // "Signing Completed" is sent verbatim as the value. Editing the text changes the recorded
        // value.
        Braze.Companion.getInstance(this.repository.context).logCustomEvent("sign_in_completed", new BrazeProperties(rs.c_2.v(new bu.k_2("sign_in_completed", "Signing Completed"))));
        return bu.a0_2.a;
    }
}

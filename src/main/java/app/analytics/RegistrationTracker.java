package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import org.json.JSONObject;

/**
 * Logs registration with the member type given by the caller.
 */
public final class RegistrationTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsTracker repository;
    public final String type;

    public RegistrationTracker(AnalyticsTracker analyticsTracker, String str, fu.e_2 continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.type = str;
    }

    @Override
    public final fu.e_2 create(fu.e_2 continuation) {
        return new RegistrationTracker(this.repository, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((RegistrationTracker) create((fu.e_2) obj)).invokeSuspend(bu.a0_2.a);
        return bu.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            gu.a_2 coroutineSuspended = gu.a_2.COROUTINE_SUSPENDED;
            os.a_2.K(obj);
            Braze braze = Braze.Companion.getInstance(this.repository.context);
            // A null type removes the member_type key, so the event is then sent with no
            // properties.
            JSONObject put = new JSONObject().put("member_type", this.type);
            braze.logCustomEvent("registration", new BrazeProperties(put));
            return bu.a0_2.a;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

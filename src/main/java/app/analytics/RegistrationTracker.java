/*
 * Logs a registration custom event to Braze whose single property, member_type, carries the
 * caller's type string. invoke builds a new instance through create and runs invokeSuspend at
 * once. A JSON error is rethrown unchanged by sneakyThrow.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RegistrationTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsTracker repository;
    /**
     * Sent as member_type without checks or conversion.
     */
    public final String type;

    public RegistrationTracker(AnalyticsTracker analyticsTracker, String type, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.type = type;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RegistrationTracker(this.repository, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((RegistrationTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Needed only because JSONObject.put declares the checked JSONException.
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Braze braze = Braze.Companion.getInstance(this.repository.context);
            JSONObject put = new JSONObject().put("member_type", this.type);
            braze.logCustomEvent("registration", new BrazeProperties(put));
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable is rethrown as is and nothing is ever returned.
        throw (T) thrown;
    }
}

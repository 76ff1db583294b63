/*
 * Sends a register_started custom event to Braze with one fixed property. invoke creates a copy
 * bound to the given continuation and runs it immediately.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

public final class RegistrationStartedTracker extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Only its context is read here, to fetch the Braze instance.
     */
    public final AnalyticsTracker repository;

    public RegistrationStartedTracker(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RegistrationStartedTracker(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((RegistrationStartedTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The property key repeats the event name and its value is a constant label, so every call
        // sends identical data.
        Braze.Companion.getInstance(this.repository.context).logCustomEvent("register_started", new BrazeProperties(MapsKt.mapOf(new Pair("register_started", "Registration Started"))));
        return Unit.INSTANCE;
    }
}

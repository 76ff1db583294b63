/*
 * Sends a sign_in_completed custom event to Braze carrying one constant property. invoke builds a
 * fresh copy through create and runs its body straight away.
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

public final class SignInCompletedTracker extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Used only for its context, which selects the Braze instance.
     */
    public final AnalyticsTracker repository;

    public SignInCompletedTracker(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The tracker is the only captured value, so it is all the copy needs.
        return new SignInCompletedTracker(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((SignInCompletedTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing varies per call: the key repeats the event name and the value is a fixed label.
        Braze.Companion.getInstance(this.repository.context).logCustomEvent("sign_in_completed", new BrazeProperties(MapsKt.mapOf(new Pair("sign_in_completed", "Signing Completed"))));
        return Unit.INSTANCE;
    }
}

/*
 * Sends a property-less ADD_TO_CART custom event to Braze, but only while the shared
 * AnalyticsTracker holds a cart product. invoke builds a fresh copy through create and runs
 * invokeSuspend straight away.
 */
package app.analytics;

import com.braze.Braze;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class AddToCartTracker extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Supplies both the context handed to Braze and the cartProduct value that decides whether
     * anything is sent.
     */
    public final AnalyticsTracker repository;

    public AddToCartTracker(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AddToCartTracker(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((AddToCartTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsTracker analyticsTracker = this.repository;
        // A null cartProduct skips the event entirely, and the method still returns Unit.
        if (analyticsTracker.cartProduct != null) {
            Braze.Companion.getInstance(analyticsTracker.context).logCustomEvent("ADD_TO_CART");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Logs the VISIT_CART_PAGE Braze custom event for AnalyticsTracker.trackCart, but only after
 * setCartProduct has stored a product on the tracker. The event carries no properties.
 */
package app.analytics;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import app.binding.util.AppHelpers;

public final class VisitCartPageEvent extends SuspendLambda implements Function1<Object, Object>
{
    public final AnalyticsTracker this$0;

    public VisitCartPageEvent(AnalyticsTracker analyticsTracker, Continuation continuation) 
    {
        super(1, continuation);
        this.this$0 =analyticsTracker;
    }

    @Override
    public final Continuation create( Continuation continuation) 
    {
        return new VisitCartPageEvent(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object completion) 
    {
        // invoke runs a fresh copy made by create, with Unit as the resume value.
        return ((VisitCartPageEvent) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) 
    {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value.
        ResultKt.throwOnFailure(result);
        AnalyticsTracker analyticsTracker = this.this$0;
        // cartProduct is read when the block runs, not when it is launched, so a product set in
        // between still counts.
        if (analyticsTracker.cartProduct != null) {
            Braze.Companion.getInstance(analyticsTracker.context).logCustomEvent("VISIT_CART_PAGE");
        }
        return Unit.INSTANCE;
    }
}

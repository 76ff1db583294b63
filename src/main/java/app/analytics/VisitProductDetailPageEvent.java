/*
 * Logs the VISIT_PRODUCT_DETAIL_PAGE Braze custom event with no properties. setCartProduct
 * launches it right after storing the product.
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

public final class VisitProductDetailPageEvent extends SuspendLambda implements Function1<Object, Object>
{
    public final AnalyticsTracker this$0;

    public VisitProductDetailPageEvent(AnalyticsTracker analyticsTracker, Continuation continuation) 
    {
        super(1, continuation);
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Continuation create( Continuation continuation) 
    {
        return new VisitProductDetailPageEvent(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        // invoke runs a fresh copy made by create, with Unit as the resume value.
        return ((VisitProductDetailPageEvent) create((Continuation) completion)).
                invokeSuspend(
                        Unit.INSTANCE
                );
    }

    @Override
    public final Object invokeSuspend( Object result) 
    {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value.
        ResultKt.throwOnFailure(result);
        AnalyticsTracker analyticsTracker = this.this$0;
        // The check reads cartProduct when the block runs. Any caller other than setCartProduct
        // that launches this before a product exists logs nothing.
        if (analyticsTracker.cartProduct != null) {
            Braze.Companion.getInstance(analyticsTracker.context).logCustomEvent("VISIT_PRODUCT_DETAIL_PAGE");
        }
        return Unit.INSTANCE;
    }
}

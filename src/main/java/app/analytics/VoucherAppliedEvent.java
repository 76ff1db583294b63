/*
 * Logs the voucher_applied Braze custom event with the coupon code captured at construction.
 * create copies the code into each new instance, so a relaunched block reports the same code.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import app.binding.util.AppHelpers;

public final class VoucherAppliedEvent extends SuspendLambda implements Function1<Object, Object>
{
    public final String $couponCode;
    public final AnalyticsTracker this$0;

    public VoucherAppliedEvent(AnalyticsTracker analyticsTracker, String couponCode, Continuation continuation) 
    {
        super(1, continuation);
        this.this$0 = analyticsTracker;
        this.$couponCode = couponCode;
    }

    @Override
    public final Continuation create( Continuation continuation) 
    {
        return new VoucherAppliedEvent(this.this$0, this.$couponCode, continuation);
    }

    @Override
    public final Object invoke(Object completion) 
    {
        // invoke runs a fresh copy made by create, with Unit as the resume value.
        return ((VoucherAppliedEvent) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) 
    {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any logging.
        ResultKt.throwOnFailure(result);
        // The coupon code is the only property and is sent as given, with no null check or
        // formatting.
        Braze.Companion.getInstance(this.this$0.context).logCustomEvent("voucher_applied", new BrazeProperties(MapsKt.mapOf(new Pair("coupon_code", this.$couponCode))));
        return Unit.INSTANCE;
    }
}

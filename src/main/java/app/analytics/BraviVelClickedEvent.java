/*
 * Logs the fast_booking_clicked Braze custom event as a suspend block for AnalyticsTracker.launch.
 * It reads only the tracker's context to reach the Braze instance.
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

public final class BraviVelClickedEvent extends SuspendLambda implements Function1<Object, Object>
{
    public final AnalyticsTracker this$0;

    public BraviVelClickedEvent(AnalyticsTracker analyticsTracker, Continuation continuation) 
    {
        super(1, continuation);
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Continuation create( Continuation continuation) 
    {
        return new BraviVelClickedEvent(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object completion) 
    {
        // Each invoke builds a fresh instance through create and runs it, so one block object can
        // be launched more than once.
        return ((BraviVelClickedEvent) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) 
    {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here. The block never suspends, so
        // it logs and completes in one pass.
        ResultKt.throwOnFailure(result);
        // The single property repeats the event name as both its key and its value.
        Braze.Companion.getInstance(this.this$0.context).logCustomEvent("fast_booking_clicked", new BrazeProperties(MapsKt.mapOf(new Pair("fast_booking_clicked", "fast_booking_clicked"))));
        return Unit.INSTANCE;
    }
}

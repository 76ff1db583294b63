/*
 * Logs the cinemas_search_clicked Braze custom event when AnalyticsTracker.launch runs it. It
 * needs only the tracker's context.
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

public final class CinemaSearchClickedEvent extends SuspendLambda implements Function1<Object, Object>
{
    public final AnalyticsTracker this$0;

    public CinemaSearchClickedEvent(AnalyticsTracker analyticsTracker, Continuation continuation) 
    {
        super(1, continuation);
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Continuation create( Continuation continuation) 
    {
        return new CinemaSearchClickedEvent(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object completion) 
    {
        // create copies the captured tracker with the new continuation, and invoke runs that copy
        // at once with Unit as the resume value.
        return ((CinemaSearchClickedEvent) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) 
    {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value. Otherwise the event is logged without any suspension.
        ResultKt.throwOnFailure(result);
        // The one property uses the event name as its key and the fixed text "Cinema Search" as
        // its value.
        Braze.Companion.getInstance(this.this$0.context).logCustomEvent("cinemas_search_clicked", new BrazeProperties(MapsKt.mapOf(new Pair("cinemas_search_clicked", "Cinema Search"))));
        return Unit.INSTANCE;
    }
}

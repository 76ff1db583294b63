/*
 * Logs the cinemas_page_viewed Braze custom event for AnalyticsTracker.trackCinemasPageViewed. It
 * carries the page type given to that method.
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

public final class CinemasPageViewedEvent extends SuspendLambda implements Function1<Object, Object>
{
    public final String $pageType;
    public final AnalyticsTracker this$0;

    public CinemasPageViewedEvent(AnalyticsTracker trackers, String pagetype, Continuation continuation) 
    {
        super(1, continuation);
        this.this$0 =trackers;
        this.$pageType = pagetype;
    }

    @Override
    public final Continuation create( Continuation continuation) 
    {
        // The page type is copied into each instance that create makes, so relaunching reports the
        // same page.
        return new CinemasPageViewedEvent(this.this$0, this.$pageType, continuation);
    }

    @Override
    public final Object invoke(Object completion) 
    {
        return ((CinemasPageViewedEvent) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) 
    {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value. The block never suspends.
        ResultKt.throwOnFailure(result);
        // pageType arrives unchecked from trackCinemasPageViewed and goes out as the only
        // property, page_type.
        Braze.Companion.getInstance(this.this$0.context).logCustomEvent("cinemas_page_viewed", new BrazeProperties(MapsKt.mapOf(new Pair("page_type", this.$pageType))));
        return Unit.INSTANCE;
    }
}

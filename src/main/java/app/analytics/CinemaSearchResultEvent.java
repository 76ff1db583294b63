/*
 * Logs the cinemas_search_result Braze custom event with the search keyword captured at
 * construction. The keyword is copied into each new instance that create makes, so every launch
 * reports the same text.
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

public final class CinemaSearchResultEvent extends SuspendLambda implements Function1<Object, Object>
{
    public final String $keyword;
    public final AnalyticsTracker this$0;

    public CinemaSearchResultEvent(AnalyticsTracker analyticsTracker, String keyword, Continuation continuation) 
    {
        super(1, continuation);
        this.this$0 = analyticsTracker;
        this.$keyword = keyword;
    }

    @Override
    public final Continuation create( Continuation continuation) 
    {
        return new CinemaSearchResultEvent(this.this$0, this.$keyword, continuation);
    }

    @Override
    public final Object invoke(Object completion) 
    {
        // invoke builds a fresh instance through create and runs invokeSuspend on it directly with
        // Unit.
        return ((CinemaSearchResultEvent) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) 
    {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any logging.
        ResultKt.throwOnFailure(result);
        // The keyword is sent exactly as captured, with no trimming, length limit or null check.
        Braze.Companion.getInstance(this.this$0.context).logCustomEvent("cinemas_search_result", new BrazeProperties(MapsKt.mapOf(new Pair("keyword", this.$keyword))));
        return Unit.INSTANCE;
    }
}

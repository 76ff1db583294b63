/*
 * Logs a "genre_favourited" analytics event as a one-argument suspend lambda that captures the
 * analytics service, the click source and the genre name. invoke goes through create to get a
 * fresh instance bound to the given continuation, then runs invokeSuspend on it, which logs a
 * bundle of the two strings and finishes with Unit without suspending.
 */
package analytics;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LogGenreFavourited extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService this$0;
    public final String $clickSource;
    public final String $genreName;

    /**
     * super(1, ...) records an arity of one, matching Function1; the constructor only stores the
     * captured values.
     */
    public LogGenreFavourited(AnalyticsService bookingAnalytics, String clickSource, String genreName, Continuation continuation) {
        super(1, continuation);
        this.this$0 = bookingAnalytics;
        this.$clickSource = clickSource;
        this.$genreName = genreName;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each run gets its own instance: the captured strings carry over and only the
        // continuation changes.
        return new LogGenreFavourited(this.this$0, this.$clickSource, this.$genreName, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        // Unit is passed as the first result because there is no earlier step to resume from.
        return ((LogGenreFavourited) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is logged, so no event goes out after a
        // failure.
        ResultKt.throwOnFailure(result);
        // Example: clickSource "home" and genreName "Action" give the bundle {click_source=home,
        // genre_name=Action}.
        this.this$0.analytics.logEvent("genre_favourited", BundleKt.bundleOf(new Pair("click_source", this.$clickSource), new Pair("genre_name", this.$genreName)));
        // Returning Unit rather than COROUTINE_SUSPENDED completes the coroutine in this single
        // step.
        return Unit.INSTANCE;
    }
}

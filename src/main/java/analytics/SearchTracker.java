/*
 * Logs the Firebase search event with the term the user entered and the place the search started
 * from. invoke gets a fresh instance from create and runs invokeSuspend, which rethrows a failed
 * result, sends the event and returns Unit.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SearchTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService bookingAnalytics;
    public final String searchTerm;
    /**
     * Sent as searched_from; the values it may take are set by callers and not checked here.
     */
    public final String searchedFrom;

    public SearchTracker(AnalyticsService bookingAnalytics, String searchTerm, String searchedFrom, Continuation completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.searchTerm = searchTerm;
        this.searchedFrom = searchedFrom;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SearchTracker(this.bookingAnalytics, this.searchTerm, this.searchedFrom, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SearchTracker) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // Both strings are sent exactly as passed in; neither is trimmed or checked, so an empty
        // term is logged like any other.
        firebaseAnalytics.logEvent("search", BundleKt.bundleOf(
                new Pair("search_term", this.searchTerm),
                new Pair("searched_from", this.searchedFrom)
        ));
        return Unit.INSTANCE;
    }
}

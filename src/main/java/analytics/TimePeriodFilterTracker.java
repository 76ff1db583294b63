/*
 * Turns a time-period filter code into a readable label and logs it as time_period on a
 * cinema_detail_page_time_filtered Firebase event. EVENING, EARLY_BIRD and AFTER_NOON get their
 * own labels, and ALL_DAY gets All day. Every other code, including a lowercase spelling, is also
 * reported as All day. invoke gets a fresh instance from create and runs invokeSuspend on it.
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

public final class TimePeriodFilterTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService bookingAnalytics;
    public final String timePeriodType;

    public TimePeriodFilterTracker(AnalyticsService bookingAnalytics, String timePeriodType, Continuation completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.timePeriodType = timePeriodType;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new TimePeriodFilterTracker(this.bookingAnalytics, this.timePeriodType, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((TimePeriodFilterTracker) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String label;
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // The bundle has exactly one parameter, filled in after the switch picks the label.
        Pair[] pairArr = new Pair[1];
        // A null timePeriodType would throw at hashCode below.
        String type = this.timePeriodType;
        // Map the filter type to its display label; unknown types count as all day
        switch (type.hashCode()) {
            // Each case matches on the hash code and then confirms with equals, so a different
            // string sharing that hash still gets All day.
            case -658529176:
                if (type.equals("EVENING")) {
                    // For example, "EVENING" yields the Evening label with its 18:00 to 02:00
                    // range.
                    label = "Evening 18:00\u201302:00";
                    break;
                } else {
                    label = "All day";
                    break;
                }
            case -192902210:
                // Both branches give All day, so this case produces the same label as the default.
                if (type.equals("ALL_DAY")) {
                    label = "All day";
                    break;
                } else {
                    label = "All day";
                    break;
                }
            case 350144565:
                if (type.equals("EARLY_BIRD")) {
                    label = "Early Bird 10:00\u201312:00";
                    break;
                } else {
                    label = "All day";
                    break;
                }
            case 2056882179:
                if (type.equals("AFTER_NOON")) {
                    label = "Afternoon 12:00\u201318:00";
                    break;
                } else {
                    label = "All day";
                    break;
                }
            // Reached for any code whose hash matches none of the four cases.
            default:
                label = "All day";
                break;
        }
        pairArr[0] = new Pair("time_period", label);
        firebaseAnalytics.logEvent("cinema_detail_page_time_filtered", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}

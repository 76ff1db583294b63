package analytics

import androidx.core.os.bundleOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SelectPromotionTracker(
    private val tracker: AnalyticsService,
) : Function1<Any?, Any?> {

    /** The screens' form: the completion is the one launchTracking passes to [invoke]. */
    constructor(tracker: AnalyticsService, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(tracker)

    /** Runs [track] as AnalyticsService.launchTracking starts it, with [completion] as its continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? =
        ::track.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /**
     * All items come from buildItemBundles(). No fields are added here.
     */
    suspend fun track() {
        tracker.analytics.logEvent("select_promotion", bundleOf("items" to tracker.buildItemBundles()))
    }
}

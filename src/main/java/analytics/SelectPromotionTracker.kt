package analytics

import androidx.core.os.bundleOf

class SelectPromotionTracker(
    private val tracker: AnalyticsService,
) {

    /**
     * All items come from buildItemBundles(). No fields are added here.
     */
    suspend fun track() {
        tracker.analytics.logEvent("select_promotion", bundleOf("items" to tracker.buildItemBundles()))
    }
}

package app.payment

import android.content.ComponentCallbacks
import analytics.AnalyticsService
import app.analytics.AnalyticsEventTracker
import app.serialization.branch.CollectionsHelper
import app.logging.DefaultLogger
import app.seat.SeatMapViewModel
import app.tracking.AnalyticsTracker
import app.ui.dialog.DialogCallbacks
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Resolves one dependency from the scope that CollectionsHelper.scopeOf gives for the callbacks.
 * The index picks the type, so one class serves many call sites.
 */
class KoinServiceLambda(
    val callbacks: ComponentCallbacks,
    val index: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Indexes 2, 3, 4 and 10 all resolve AnalyticsTracker. Any index outside 0 to 10 resolves
        // DefaultLogger, the same as 5, rather than failing at this switch.
        return when (index) {
            0 -> CollectionsHelper.scopeOf(callbacks).get(null, DialogCallbacks::class, null)
            1 -> CollectionsHelper.scopeOf(callbacks).get(null, PGWSDK::class, null)
            2 -> CollectionsHelper.scopeOf(callbacks).get(null, AnalyticsTracker::class, null)
            3 -> CollectionsHelper.scopeOf(callbacks).get(null, AnalyticsTracker::class, null)
            4 -> CollectionsHelper.scopeOf(callbacks).get(null, AnalyticsTracker::class, null)
            5 -> CollectionsHelper.scopeOf(callbacks).get(null, DefaultLogger::class, null)
            6 -> CollectionsHelper.scopeOf(callbacks).get(null, SeatMapViewModel::class, null)
            7 -> CollectionsHelper.scopeOf(callbacks).get(null, AnalyticsEventTracker::class, null)
            8 -> CollectionsHelper.scopeOf(callbacks).get(null, FirebaseAnalytics::class, null)
            9 -> CollectionsHelper.scopeOf(callbacks).get(null, AnalyticsService::class, null)
            10 -> CollectionsHelper.scopeOf(callbacks).get(null, AnalyticsTracker::class, null)
            else -> CollectionsHelper.scopeOf(callbacks).get(null, DefaultLogger::class, null)
        }
    }
}

/*
 * Resolves a dependency lazily from the Koin scope tied to a component callbacks object, such as a
 * fragment; getKoinScope is internal Koin API, hence the opt-in. Nothing is stored, so every
 * invoke asks the scope again.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.payment

import org.koin.android.ext.android.getKoinScope

import android.content.ComponentCallbacks
import analytics.AnalyticsService
import app.analytics.AnalyticsEventTracker
import app.logging.DefaultLogger
import app.seat.SeatMapViewModel
import app.tracking.AnalyticsTracker
import app.ui.dialog.DialogCallbacks
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.google.firebase.analytics.FirebaseAnalytics
import app.serialization.branch.CollectionsHelper

/**
 * Resolves one dependency from the Koin scope of the callbacks.
 * The index picks the type, so one class serves many call sites.
 */
class KoinServiceLambda(
    val callbacks: ComponentCallbacks,
    val index: Int,
) : Function0<Any?> {

    /**
     * Indexes 2, 3, 4 and 10 all resolve AnalyticsTracker, and index 5 and any index outside 0 to
     * 10 give DefaultLogger; get throws if the scope has no matching definition.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> callbacks.getKoinScope().get<DialogCallbacks>()
            1 -> callbacks.getKoinScope().get<PGWSDK>()
            2 -> callbacks.getKoinScope().get<AnalyticsTracker>()
            3 -> callbacks.getKoinScope().get<AnalyticsTracker>()
            4 -> callbacks.getKoinScope().get<AnalyticsTracker>()
            5 -> callbacks.getKoinScope().get<DefaultLogger>()
            6 -> callbacks.getKoinScope().get<SeatMapViewModel>()
            7 -> callbacks.getKoinScope().get<AnalyticsEventTracker>()
            8 -> callbacks.getKoinScope().get<FirebaseAnalytics>()
            9 -> callbacks.getKoinScope().get<AnalyticsService>()
            10 -> callbacks.getKoinScope().get<AnalyticsTracker>()
            else -> callbacks.getKoinScope().get<DefaultLogger>()
        }
    }
}

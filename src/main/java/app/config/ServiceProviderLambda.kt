@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.config

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import analytics.AnalyticsService
import analytics.DeepLinkHandler
import app.analytics.AnalyticsTracker
import app.analytics.WishlistTracker
import app.session.SessionStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import deeplink.CinemaDetailsState
import kotlinx.serialization.json.Json
import app.ui.dialog.DialogCallbacks
import com.google.firebase.analytics.FirebaseAnalytics
import app.logging.DefaultLogger

// Resolves the dependency selected by index from the component's container.
class ServiceProviderLambda(
    val callbacks: ComponentCallbacks,
    val index: Int
) : Function0<Any> {
    /**
     * Each index picks one type to resolve, so callers depend on this numbering; reordering
     * branches changes what every existing lambda returns. Several indexes resolve the same type
     * (7, 8, 9, 13, 17, 23 and 26 all give CinemaDetailsState). Any index outside 0..28, negatives
     * included, falls through to Json instead of failing.
     */
    override operator fun invoke(): Any = when (index) {
        0 -> callbacks.getKoinScope().get<Any>(ConfigHolder::class, null, null)
        1 -> callbacks.getKoinScope().get<Any>(SessionStore::class, null, null)
        2 -> callbacks.getKoinScope().get<Any>(FirebaseAnalytics::class, null, null)
        3 -> callbacks.getKoinScope().get<Any>(AnalyticsService::class, null, null)
        4 -> callbacks.getKoinScope().get<Any>(AnalyticsTracker::class, null, null)
        5 -> callbacks.getKoinScope().get<Any>(DeepLinkHandler::class, null, null)
        6 -> callbacks.getKoinScope().get<Any>(SessionStore::class, null, null)
        7 -> callbacks.getKoinScope().get<Any>(CinemaDetailsState::class, null, null)
        8 -> callbacks.getKoinScope().get<Any>(CinemaDetailsState::class, null, null)
        9 -> callbacks.getKoinScope().get<Any>(CinemaDetailsState::class, null, null)
        // This is app.config.AnalyticsTracker (the feature switches), a different type from the
        // imported app.analytics.AnalyticsTracker at index 4, so the qualified name must stay.
        10 -> callbacks.getKoinScope().get<Any>(app.config.AnalyticsTracker::class, null, null)
        11 -> callbacks.getKoinScope().get<Any>(FirebaseRemoteConfig::class, null, null)
        12 -> callbacks.getKoinScope().get<Any>(app.config.AnalyticsTracker::class, null, null)
        13 -> callbacks.getKoinScope().get<Any>(CinemaDetailsState::class, null, null)
        14 -> callbacks.getKoinScope().get<Any>(app.config.AnalyticsTracker::class, null, null)
        15 -> callbacks.getKoinScope().get<Any>(WishlistTracker::class, null, null)
        16 -> callbacks.getKoinScope().get<Any>(FirebaseAnalytics::class, null, null)
        17 -> callbacks.getKoinScope().get<Any>(CinemaDetailsState::class, null, null)
        18 -> callbacks.getKoinScope().get<Any>(app.config.AnalyticsTracker::class, null, null)
        19 -> callbacks.getKoinScope().get<Any>(DeepLinkHandler::class, null, null)
        20 -> callbacks.getKoinScope().get<Any>(AnalyticsService::class, null, null)
        21 -> callbacks.getKoinScope().get<Any>(app.config.AnalyticsTracker::class, null, null)
        22 -> callbacks.getKoinScope().get<Any>(WishlistTracker::class, null, null)
        23 -> callbacks.getKoinScope().get<Any>(CinemaDetailsState::class, null, null)
        24 -> callbacks.getKoinScope().get<Any>(WishlistTracker::class, null, null)
        25 -> callbacks.getKoinScope().get<Any>(WishlistTracker::class, null, null)
        26 -> callbacks.getKoinScope().get<Any>(CinemaDetailsState::class, null, null)
        27 -> callbacks.getKoinScope().get<Any>(WishlistTracker::class, null, null)
        28 -> callbacks.getKoinScope().get<Any>(DialogCallbacks::class, null, null)
        else -> callbacks.getKoinScope().get<Any>(Json::class, null, null)
    }
}

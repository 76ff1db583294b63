package app.config

import android.content.ComponentCallbacks
import analytics.AnalyticsService
import analytics.DeepLinkHandler
import app.analytics.AnalyticsTracker
import app.analytics.WishlistTracker
import app.logging.DefaultLogger
import app.session.SessionStore
import app.state.CinemaDetailsState
import app.ui.dialog.DialogCallbacks
import app.ui.dialog.DialogModel
import com.google.firebase.analytics.FirebaseAnalytics

// Resolves the dependency selected by index from the component's container.
class ServiceProviderLambda(
    val callbacks: ComponentCallbacks,
    val index: Int
) : Function0<Any> {
    /**
     * Each index picks one type to resolve, so callers depend on this numbering; reordering
     * branches changes what every existing lambda returns. Several indexes resolve the same type
     * (7, 8, 9, 13, 17, 23 and 26 all give CinemaDetailsState). Any index outside 0..28, negatives
     * included, falls through to DefaultLogger instead of failing.
     */
    override operator fun invoke(): Any = when (index) {
        0 -> vs.i_2.n(callbacks).a(null, ConfigHolder::class, null)
        1 -> vs.i_2.n(callbacks).a(null, SessionStore::class, null)
        2 -> vs.i_2.n(callbacks).a(null, FirebaseAnalytics::class, null)
        3 -> vs.i_2.n(callbacks).a(null, AnalyticsService::class, null)
        4 -> vs.i_2.n(callbacks).a(null, AnalyticsTracker::class, null)
        5 -> vs.i_2.n(callbacks).a(null, DeepLinkHandler::class, null)
        6 -> vs.i_2.n(callbacks).a(null, SessionStore::class, null)
        7 -> vs.i_2.n(callbacks).a(null, CinemaDetailsState::class, null)
        8 -> vs.i_2.n(callbacks).a(null, CinemaDetailsState::class, null)
        9 -> vs.i_2.n(callbacks).a(null, CinemaDetailsState::class, null)
        // This is app.tracking.AnalyticsTracker, a different type from the imported
        // app.analytics.AnalyticsTracker at index 4, so the qualified name must stay.
        10 -> vs.i_2.n(callbacks).a(null, app.tracking.AnalyticsTracker::class, null)
        11 -> vs.i_2.n(callbacks).a(null, DialogModel::class, null)
        12 -> vs.i_2.n(callbacks).a(null, app.tracking.AnalyticsTracker::class, null)
        13 -> vs.i_2.n(callbacks).a(null, CinemaDetailsState::class, null)
        14 -> vs.i_2.n(callbacks).a(null, app.tracking.AnalyticsTracker::class, null)
        15 -> vs.i_2.n(callbacks).a(null, WishlistTracker::class, null)
        16 -> vs.i_2.n(callbacks).a(null, FirebaseAnalytics::class, null)
        17 -> vs.i_2.n(callbacks).a(null, CinemaDetailsState::class, null)
        18 -> vs.i_2.n(callbacks).a(null, app.tracking.AnalyticsTracker::class, null)
        19 -> vs.i_2.n(callbacks).a(null, DeepLinkHandler::class, null)
        20 -> vs.i_2.n(callbacks).a(null, AnalyticsService::class, null)
        21 -> vs.i_2.n(callbacks).a(null, app.tracking.AnalyticsTracker::class, null)
        22 -> vs.i_2.n(callbacks).a(null, WishlistTracker::class, null)
        23 -> vs.i_2.n(callbacks).a(null, CinemaDetailsState::class, null)
        24 -> vs.i_2.n(callbacks).a(null, WishlistTracker::class, null)
        25 -> vs.i_2.n(callbacks).a(null, WishlistTracker::class, null)
        26 -> vs.i_2.n(callbacks).a(null, CinemaDetailsState::class, null)
        27 -> vs.i_2.n(callbacks).a(null, WishlistTracker::class, null)
        28 -> vs.i_2.n(callbacks).a(null, DialogCallbacks::class, null)
        else -> vs.i_2.n(callbacks).a(null, DefaultLogger::class, null)
    }
}

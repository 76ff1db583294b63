package app.analytics

import kotlinx.coroutines.coroutineScope

internal suspend fun AnalyticsTracker.syncUserContact() {
    val userInfo = settings.getUserInfo()
    val contact = settings.getUserContact()
    // Nothing is synced without user info.
    if (userInfo != null) {
        // Returns only after every coroutine started inside has finished.
        coroutineScope {
            updateBrazeUser(userInfo, contact)
        }
    }
}

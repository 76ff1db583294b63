package app.analytics

import com.dalnovex.majorcineplex.domain.models.ContactModel
import kotlinx.coroutines.coroutineScope

internal suspend fun AnalyticsTracker.syncUserContact() {
    val userInfo = settings.getUserInfo()
    val contact = settings.getUserContact() as ContactModel?
    // Nothing is synced without user info.
    if (userInfo != null) {
        // Returns only after every coroutine started inside has finished.
        coroutineScope {
            UpdateBrazeUser(this@syncUserContact, userInfo, contact)(this)
        }
    }
}

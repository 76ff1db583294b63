package app.analytics

import com.dalnovex.majorcineplex.domain.models.ContactModel
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

/**
 * The block a login screen hands to [AnalyticsTracker.launch] after a login: syncs the user's
 * contact to Braze. Given in compiled form (invoke with the continuation), as launch runs it.
 */
class UserContactSyncer(
    private val tracker: AnalyticsTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function1<Continuation<Unit>, Any?> {
    override fun invoke(continuation: Continuation<Unit>): Any? =
        suspend { tracker.syncUserContact() }.startCoroutineUninterceptedOrReturn(continuation)
}

/*
 * Runs as a suspend function object: it passes the order id to the reload handler's contact
 * repository. When that call returns a DataError, the session's loyalty order is cleared.
 */
package app.account

import app.error.DataError
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.home.filter.UserSession

class ClearLoyaltyOrderCacheRemote(
    private val currentState: ReloadHandler,
    private val orderId: String
) : suspend (CoroutineScope) -> Unit {
    /** As the payment review launches it (the continuation argument is unused). */
    constructor(currentState: ReloadHandler, orderId: String, continuation: Continuation<*>?) : this(currentState, orderId)

    override suspend fun invoke(scope: CoroutineScope) = clearCache()

    suspend fun clearCache() {
        when (val result = currentState.contactRepository.getCinemaAds(orderId)) {
            is DataError -> {
                // The id match keeps another stored order in place; any non-DataError result also
                // leaves the session unchanged.
                if (UserSession.loyaltyOrder?.id == orderId) {
                    UserSession.loyaltyOrder = null
                }
            }

            else -> {}
        }
    }
}

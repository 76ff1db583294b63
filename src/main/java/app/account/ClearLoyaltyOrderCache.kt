package app.account

import app.error.DataError
import app.home.filter.UserSession

class ClearLoyaltyOrderCache(
    private val currentState: ReloadHandler,
    private val orderId: String
) {
    suspend fun clearCache() {
        when (val result = currentState.useCase.clearCache(orderId)) {
            is DataError -> {
                // Only clears the session order when it is the order this instance was given.
                if (UserSession.loyaltyOrder?.id == orderId) {
                    UserSession.loyaltyOrder = null
                }
            }

            else -> {}
        }
    }
}

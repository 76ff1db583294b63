package app.account

import app.error.DataError
import app.home.filter.UserSession

class ClearLoyaltyOrderCacheRemote(
    private val currentState: ReloadHandler,
    private val orderId: String
) {
    suspend fun clearCache() {
        when (val result = currentState.contactRepository.getCinemaAds(orderId)) {
            is DataError -> {
                // The session order is kept when another order is active; only a matching id is
                // cleared.
                if (UserSession.loyaltyOrder?.id == orderId) {
                    UserSession.loyaltyOrder = null
                }
            }

            else -> {}
        }
    }
}

/*
 * Runs the repository call that the scope supplies for orderId. An ApiError result is ignored,
 * while a DataError result clears the session's loyalty order.
 */
package app.account

import app.error.ApiError
import app.error.DataError
import app.home.filter.UserSession
import app.repository.ClearCacheContinuation
import app.repository.PaymentUseCaseImpl

class ClearMatchingLoyaltyOrder(
    private val store: LoyaltyViewModel,
    private val orderId: String
) {

    suspend operator fun invoke() {
        // The cast throws if scope is not a PaymentUseCaseImpl.
        val repository = store.scope as PaymentUseCaseImpl
        when (
            repository.execute(
                block = { app.repository.ClearCacheContinuation(orderId) }
            )) {
            is ApiError -> {}
            is DataError -> {
                // Clears only when the stored order has this id, so any other stored order is
                // kept.
                if (UserSession.loyaltyOrder?.id == orderId) {
                    UserSession.loyaltyOrder = null
                }
            }
        }
    }
}

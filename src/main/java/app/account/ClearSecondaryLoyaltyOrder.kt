/*
 * Runs the ticket repository call for orderId. An ApiError result is ignored, while a DataError
 * result clears the session's loyalty order.
 */
package app.account

import app.error.ApiError
import app.error.DataError
import app.home.filter.UserSession
import app.repository.LoadStringContinuation4
import app.repository.TicketUseCaseImpl

class ClearSecondaryLoyaltyOrder(
    private val store: LoyaltyViewModel,
    private val orderId: String
) {

    suspend operator fun invoke() {
        // The cast throws if repository is not a TicketUseCaseImpl.
        val ticketRepository = store.repository as TicketUseCaseImpl
        when (
            ticketRepository.execute(
                block = { app.repository.LoadStringContinuation4(orderId) }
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

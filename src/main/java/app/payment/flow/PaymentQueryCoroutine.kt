/*
 * Confirms the order for the booking code and reports loading, then success or error, as
 * ActionShared events.
 */
package app.payment.flow

import app.error.ApiError
import app.error.DataError
import app.home.filter.UserSession
import app.watchlist.event.ActionShared
import result.AddressLoadingResult
import result.AddressSuccessResult

internal class PaymentQueryCoroutine(
    private val repository: WalletPaymentFlow
) {
    suspend fun run() {
        repository.emitEvent(ActionShared(AddressLoadingResult()))
        // UserSession.authMode is read at the moment of this call, so a change made before it
        // applies to the request.
        when (val result = repository.repository.confirmOrderWithRetry(UserSession.authMode, repository.bookingCode)) {
            is DataError -> repository.emitEvent(ActionShared(AddressSuccessResult(result.data)))
            is ApiError -> repository.emitEvent(ActionShared(result.toErrorResult()))
        }
    }
}

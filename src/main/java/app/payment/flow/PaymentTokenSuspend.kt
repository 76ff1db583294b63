/*
 * Requests a card token for the WalletPaymentFlow's payment token and reports progress as
 * ActionRemoved events: loading before the call, then success with the returned data or an error
 * mapped from the API failure. Result types other than these two emit nothing after loading.
 */
package app.payment.flow

import kotlinx.coroutines.CoroutineScope

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.ActionRemoved

class PaymentTokenSuspend(private val owner: WalletPaymentFlow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.emitEvent(ActionRemoved(AddressLoadingResult()))
        val paymentToken = owner.paymentToken
        when (val result = owner.repository.getCardToken(paymentToken)) {
            is DataError -> {
                owner.emitEvent(ActionRemoved(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                owner.emitEvent(ActionRemoved(result.toErrorResult()))
            }

            else -> {}
        }
    }
}

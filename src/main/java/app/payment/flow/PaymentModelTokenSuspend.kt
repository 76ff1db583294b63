/*
 * Checks the payment status for the token held in the TrueMoneyPaymentFlow's paymentModel and
 * reports the answer as a SeatCleared success or error event. No loading event precedes the call,
 * and other result types emit nothing.
 */
package app.payment.flow

import kotlinx.coroutines.CoroutineScope

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatCleared

class PaymentModelTokenSuspend(private val owner: TrueMoneyPaymentFlow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paymentToken = owner.paymentModel.paymentToken

        when (val result = owner.repository.checkPaymentStatus(paymentToken)) {
            is DataError -> {
                owner.emitEvent(SeatCleared(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                owner.emitEvent(SeatCleared(result.toErrorResult()))
            }

            else -> {}
        }
    }
}

/*
 * Fetches the order status for the TrueMoneyPaymentFlow's booking code and reports it as a
 * SeatPicked success or error event, with no loading event first; other result types emit nothing.
 */
package app.payment.flow

import kotlinx.coroutines.CoroutineScope

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatPicked

class ConfirmOrderSuspend(private val owner: TrueMoneyPaymentFlow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = owner.repository.getOrderStatus(owner.bookingCode)) {
            is DataError -> {
                owner.emitEvent(SeatPicked(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                owner.emitEvent(SeatPicked(result.toErrorResult()))
            }

            else -> {}
        }
    }
}

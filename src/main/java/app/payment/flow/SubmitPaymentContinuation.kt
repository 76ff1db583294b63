/*
 * Runs as a coroutine body for VoucherPaymentFlow, sending its payment token with the voucher code
 * and message and posting SeatReleased events through its emitEvent.
 */
package app.payment.flow

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatReleased
import kotlinx.coroutines.CoroutineScope

/** Verifies the payment with the voucher details and reports loading, then the result. */
class SubmitPaymentContinuation(
    private val parent: VoucherPaymentFlow,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        parent.emitEvent(SeatReleased(AddressLoadingResult()))

        // A DataError holds the success payload and becomes a success result, while an ApiError
        // becomes an error result; each is wrapped in SeatReleased.
        when (val result = parent.repository.sendPaymentRequest(
            parent.paymentModel.paymentToken,
            parent.voucherCode,
            parent.voucherMessage,
        )) {
            is DataError -> parent.emitEvent(
                SeatReleased(
                    AddressSuccessResult(result.data)
                )
            )
            is ApiError -> parent.emitEvent(SeatReleased(result.toErrorResult()))
        }
    }
}

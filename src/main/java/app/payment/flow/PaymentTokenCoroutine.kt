/*
 * Requests a QR code image for the payment token, reference and message. It reports loading and
 * then the outcome as SeatFocused events.
 */
package app.payment.flow

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatFocused
import result.AddressLoadingResult
import result.AddressSuccessResult

internal class PaymentTokenCoroutine(
    private val repository: QrPaymentFlow
) {
    suspend fun run() {
        repository.emitEvent(SeatFocused(AddressLoadingResult()))
        // paymentModel is read once, before the request starts.
        val model = repository.paymentModel
        when (val result = repository.repository.getQrCodeImage(model.paymentToken, repository.reference, repository.message)) {
            is DataError -> repository.emitEvent(
                SeatFocused(AddressSuccessResult(Pair(result.data, result.message)))
            )
            is ApiError -> repository.emitEvent(SeatFocused(result.toErrorResult()))
        }
    }
}

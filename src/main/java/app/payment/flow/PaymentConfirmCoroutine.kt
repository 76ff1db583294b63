/*
 * Runs the order-status check for the QR flow. It emits a loading SeatBlocked event, then success
 * or error, and replaces the stored tickets for a PAID or RESERVED order.
 */
package app.payment.flow

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatBlocked
import result.AddressLoadingResult
import result.AddressSuccessResult
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel

internal class PaymentConfirmCoroutine(
    private val repository: QrPaymentFlow,
) {
    suspend fun run() {
        repository.emitEvent(SeatBlocked(AddressLoadingResult()))
        when (val result = repository.repository.fetchOrderStatus(repository.bookingCode)) {
            is DataError -> {
                val draft = result.data as OrderConfirmModel?
                if (draft?.status == "PAID" || draft?.status == "RESERVED") {
                    repository.settings.replaceTickets(draft.toEntity())
                }
                repository.emitEvent(SeatBlocked(AddressSuccessResult(result.data)))
            }
            is ApiError -> repository.emitEvent(SeatBlocked(result.toErrorResult()))
        }
    }
}

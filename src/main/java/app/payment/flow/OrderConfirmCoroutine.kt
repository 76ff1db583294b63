/*
 * Fetches the order status for the booking code once and reports it as a SeatBlocked event. It
 * also replaces the stored tickets when the order is PAID or RESERVED. No loading event is sent
 * first.
 */
package app.payment.flow

import app.api.CheckoutErrorCode
import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatBlocked
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel
import result.AddressSuccessResult

internal class OrderConfirmCoroutine(
    private val repository: CardPaymentFlow
) {
    suspend fun run() {
        val result = repository.repository.fetchOrderStatus(repository.bookingCode)
        when (result) {
            is DataError -> {
                val draft = result.data as OrderConfirmModel?
                if (draft?.status == "PAID" || draft?.status == "RESERVED") {
                    repository.settings.replaceTickets(draft.toEntity())
                }
                repository.emitEvent(SeatBlocked(AddressSuccessResult(result.data)))
            }
            is ApiError -> {
                // Any other ApiError code emits nothing, so the caller gets no event at all.
                if (
                    result.statusCode == CheckoutErrorCode.PAYMENT_FAILED ||
                    result.statusCode == CheckoutErrorCode.MISSING_PAYMENT
                ) {
                    repository.emitEvent(SeatBlocked(result.toErrorResult()))
                }
            }
        }
    }
}

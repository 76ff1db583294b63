package app.payment.flow

import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel

import result.AddressSuccessResult

import app.api.CheckoutErrorCode
import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatBlocked
import kotlinx.coroutines.CoroutineScope

/**
 * The QR payment screen's order check: fetches the order's status, stores the tickets of a PAID or
 * RESERVED order and reports the result; of the errors, only failed or missing payments.
 */
class QrOrderConfirmContinuation(
    private val parent: CardPaymentFlow,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = parent.repository.fetchOrderStatus(parent.bookingCode)) {
            is DataError -> {
                // Success is reported for any status or a null order; only PAID or RESERVED ones
                // are stored first.
                val order = result.data as OrderConfirmModel?
                if (order?.status == "PAID" || order?.status == "RESERVED") {
                    parent.settings.replaceTickets(order.toEntity())
                }
                parent.emitEvent(SeatBlocked(AddressSuccessResult(result.data)))
            }
            is ApiError -> {
                if (result.statusCode == CheckoutErrorCode.PAYMENT_FAILED ||
                    result.statusCode == CheckoutErrorCode.MISSING_PAYMENT
                ) {
                    parent.emitEvent(SeatBlocked(result.toErrorResult()))
                }
            }
        }
    }
}

package app.payment.flow

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatPicked
import kotlinx.coroutines.CoroutineScope

/** The QR payment screen's order lookup when it is closed: fetches the order's status and reports it. */
class QrOrderStatusContinuation(
    private val parent: CardPaymentFlow,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = parent.repository.getOrderStatus(parent.bookingCode)) {
            is DataError -> parent.emitEvent(SeatPicked(AddressSuccessResult(result.data)))
            is ApiError -> parent.emitEvent(SeatPicked(result.toErrorResult()))
        }
    }
}

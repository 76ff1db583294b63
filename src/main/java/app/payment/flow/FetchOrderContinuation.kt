package app.payment.flow

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatPicked
import kotlinx.coroutines.CoroutineScope

/** Fetches an order's status and reports the result. */
class FetchOrderContinuation(
    private val parent: PaymentFlowHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // orderId is read from the parent at call time. No loading marker is added before the
        // result.
        when (val result = parent.repository.getOrderStatus(parent.orderId)) {
            is DataError -> parent.emitEvent(SeatPicked(AddressSuccessResult(result.data)))
            is ApiError -> parent.emitEvent(SeatPicked(result.toErrorResult()))
        }
    }
}

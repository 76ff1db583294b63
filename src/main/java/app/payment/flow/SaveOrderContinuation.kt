package app.payment.flow

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.ItemSelected
import kotlinx.coroutines.CoroutineScope
import order.wrapSource
import state.MarkerData

/** Fetches an order, saves the booking when it is paid or reserved, and reports the result. */
class SaveOrderContinuation(
    private val owner: OrderConfirmFlow,
    private val orderId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No loading marker is added first; only the outcome is reported.
        when (val result = owner.repository.wrapSource(orderId)) {
            is DataError -> {
                // PAID or RESERVED orders are saved before the ItemSelected marker goes out. Null
                // data skips the insert but is still reported.
                if (result.data?.status == "PAID" || result.data?.status == "RESERVED") {
                    owner.bookingRepository.insertBooking(result.data.toEntity())
                }
                owner.addMarker(ItemSelected(MarkerData(result.data, 2)))
            }
            is ApiError -> owner.addMarker(ItemSelected(result.toErrorResult()))
        }
    }
}

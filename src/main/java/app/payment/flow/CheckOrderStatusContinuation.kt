package app.payment.flow

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.PosterOpened
import kotlinx.coroutines.CoroutineScope
import order.wrapSource
import state.MarkerData
import state.MarkerLoading

/** Checks a card-flow order's status, saves the booking when it is paid or reserved, and reports the result. */
class CheckOrderStatusContinuation(
    private val parentFlow: CardConfirmPaymentFlow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading goes out before the lookup, so the screen can show it while the request
        // suspends.
        parentFlow.addMarker(PosterOpened(MarkerLoading()))
        when (val result = parentFlow.repository.wrapSource(parentFlow.bookingCode)) {
            is DataError -> {
                // Only PAID or RESERVED orders are stored. The null-safe check also skips null
                // data, which is still reported below.
                if (result.data?.status == "PAID" || result.data?.status == "RESERVED") {
                    parentFlow.bookingRepository.insertBooking(result.data.toEntity())
                }
                // This is reported after the insert, so a paid order is already saved when
                // observers receive it.
                parentFlow.addMarker(PosterOpened(MarkerData(result.data, 2)))
            }
            is ApiError -> parentFlow.addMarker(PosterOpened(result.toErrorResult()))
        }
    }
}

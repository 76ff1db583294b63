package app.payment.flow

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.RatingSubmitted
import kotlinx.coroutines.CoroutineScope
import order.wrapSource
import state.MarkerData
import state.MarkerLoading

/** Re-checks an OTP-flow order's status, saves the booking when it is paid or reserved, and reports the result. */
class RefreshOrderStatusContinuation(
    private val parent: OtpPaymentFlow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        parent.addMarker(RatingSubmitted(MarkerLoading()))
        // The order is looked up by the OTP code rather than by an order ID.
        when (val result = parent.repository.wrapSource(parent.otpCode)) {
            is DataError -> {
                // Only PAID or RESERVED orders are saved. Null data fails both checks and skips
                // the insert, but is still reported below.
                if (result.data?.status == "PAID" || result.data?.status == "RESERVED") {
                    parent.bookingRepository.insertBooking(result.data.toEntity())
                }
                parent.addMarker(RatingSubmitted(MarkerData(result.data, 2)))
            }
            is ApiError -> parent.addMarker(RatingSubmitted(result.toErrorResult()))
        }
    }
}

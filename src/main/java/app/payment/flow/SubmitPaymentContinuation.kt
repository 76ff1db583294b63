package app.payment.flow

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatReleased
import kotlinx.coroutines.CoroutineScope
import state.MarkerData
import state.MarkerLoading

/** Verifies the payment with the voucher details and reports loading, then the result. */
class SubmitPaymentContinuation(
    private val parent: VoucherPaymentFlow,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is added before the suspending request, so observers see it before the result
        // marker below.
        parent.addMarker(SeatReleased(MarkerLoading()))

        // A DataError reports its data and an ApiError its mapped error result, both wrapped in
        // SeatReleased.
        when (val result = parent.repository.verifyPayment(
            parent.paymentModel.paymentToken,
            parent.voucherCode,
            parent.voucherMessage,
        )) {
            is DataError -> parent.addMarker(
                SeatReleased(
                    MarkerData(
                        result.data,
                        2
                    )
                )
            )
            is ApiError -> parent.addMarker(SeatReleased(result.toErrorResult()))
        }
    }
}

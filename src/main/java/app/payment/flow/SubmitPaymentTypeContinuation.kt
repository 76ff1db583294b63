package app.payment.flow

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.PosterClosed
import kotlinx.coroutines.CoroutineScope
import state.MarkerData
import state.MarkerLoading

/** Sends the payment request with the selected payment type and reports loading, then the result. */
class SubmitPaymentTypeContinuation(
    private val parent: CardConfirmPaymentFlow,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is reported before the request, which suspends until the payment call returns.
        parent.addMarker(PosterClosed(MarkerLoading()))

        // Card number, expiry and payment type are sent with the token. The result or mapped error
        // is reported as PosterClosed.
        when (val result = parent.repository.sendPaymentRequest(
            parent.paymentModel.paymentToken,
            parent.cardNumber,
            parent.expiry,
            parent.paymentModel.type
        )) {
            is DataError -> parent.addMarker(
                PosterClosed(
                    MarkerData(
                        result.data,
                        2
                    )
                )
            )
            is ApiError -> parent.addMarker(PosterClosed(result.toErrorResult()))
        }
    }
}

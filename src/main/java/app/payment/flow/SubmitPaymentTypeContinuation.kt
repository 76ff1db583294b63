/*
 * Runs as a coroutine body for CardConfirmPaymentFlow, passing its payment token, card number,
 * expiry and payment type to verifyPayment and posting PosterClosed events through its emitEvent.
 */
package app.payment.flow

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.PosterClosed
import kotlinx.coroutines.CoroutineScope

/** Sends the payment request with the selected payment type and reports loading, then the result. */
class SubmitPaymentTypeContinuation(
    private val parent: CardConfirmPaymentFlow,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each call posts two events: this loading one, then one success or error result.
        parent.emitEvent(PosterClosed(AddressLoadingResult()))

        when (val result = parent.repository.verifyPayment(
            parent.paymentModel.paymentToken,
            parent.cardNumber,
            parent.expiry,
            parent.paymentModel.type
        )) {
            is DataError -> parent.emitEvent(
                PosterClosed(
                    AddressSuccessResult(result.data)
                )
            )
            is ApiError -> parent.emitEvent(PosterClosed(result.toErrorResult()))
        }
    }
}

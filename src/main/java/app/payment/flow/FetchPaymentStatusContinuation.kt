/*
 * Confirms the order named by the holder's orderId under the session's auth mode and reports the
 * outcome as SeatHeld events, with no loading event posted first.
 */
package app.payment.flow

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.api.CheckoutErrorCode
import app.watchlist.event.SeatHeld
import kotlinx.coroutines.CoroutineScope
import app.home.filter.UserSession

/** Confirms the order for the current session; reports success, or only payment-related errors. */
class FetchPaymentStatusContinuation(
    private val parent: PaymentFlowHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only PAYMENT_FAILED and MISSING_PAYMENT errors are posted; an ApiError with any other
        // status code emits no event at all.
        when (val result = parent.repository.confirmOrderWithRetry(UserSession.authMode, parent.orderId)) {
            is DataError -> {
                parent.emitEvent(SeatHeld(AddressSuccessResult(result.data)))
            }
            is ApiError -> when (result.statusCode) {
                CheckoutErrorCode.PAYMENT_FAILED, CheckoutErrorCode.MISSING_PAYMENT ->
                    parent.emitEvent(SeatHeld(result.toErrorResult()))
            }
        }
    }
}

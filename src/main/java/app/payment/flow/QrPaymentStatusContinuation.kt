package app.payment.flow

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.api.CheckoutErrorCode
import app.watchlist.event.SeatHeld
import kotlinx.coroutines.CoroutineScope
import app.home.filter.UserSession

/**
 * The QR payment screen's status poll while a request is pending: confirms its order (the
 * bookingCode) for the current session and reports success, or only payment-related errors.
 */
class QrPaymentStatusContinuation(
    private val parent: CardPaymentFlow,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = parent.repository.confirmOrderWithRetry(UserSession.authMode, parent.bookingCode)) {
            is DataError -> parent.emitEvent(SeatHeld(AddressSuccessResult(result.data)))
            is ApiError -> when (result.statusCode) {
                CheckoutErrorCode.PAYMENT_FAILED, CheckoutErrorCode.MISSING_PAYMENT ->
                    parent.emitEvent(SeatHeld(result.toErrorResult()))
            }
        }
    }
}

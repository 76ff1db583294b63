/*
 * Confirms the TrueMoneyPaymentFlow's order with the session's authMode and booking code, then
 * reports it through SeatHeld events without a prior loading event.
 */
package app.payment.flow

import kotlinx.coroutines.CoroutineScope

import result.AddressSuccessResult

import app.api.CheckoutErrorCode
import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatHeld
import app.home.filter.UserSession

class PaymentStatusSuspend(private val owner: TrueMoneyPaymentFlow) : suspend (CoroutineScope) -> Unit {
    /**
     * Confirms the order; of the errors, only failed or missing payments are reported.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The auth mode is read from the shared UserSession at call time, not from the flow, so it
        // reflects whatever session state holds when the coroutine runs.
        when (val result = owner.repository.confirmOrderWithRetry(UserSession.authMode, owner.bookingCode)) {
            is DataError -> {
                owner.emitEvent(SeatHeld(AddressSuccessResult(result.data)))
            }
            is ApiError -> {
                if (result.statusCode == CheckoutErrorCode.PAYMENT_FAILED ||
                    result.statusCode == CheckoutErrorCode.MISSING_PAYMENT) {
                    owner.emitEvent(SeatHeld(result.toErrorResult()))
                }
            }
            else -> {}
        }
    }
}

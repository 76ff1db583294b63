/*
 * Confirms a NoOpPaymentFlow's order using the session's authMode and the flow's booking code,
 * emitting a DialogConfirmed loading event first and then a success or error event. Unlike the
 * draft-order fetch, this path stores no tickets in settings.
 */
package app.payment.flow

import kotlinx.coroutines.CoroutineScope

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.home.filter.UserSession
import app.watchlist.event.DialogConfirmed

class ProcessOrderSuspend(private val owner: NoOpPaymentFlow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.emitEvent(DialogConfirmed(AddressLoadingResult()))
        when (val result = owner.repository.confirmOrderWithRetry(UserSession.authMode, owner.bookingCode)) {
            is DataError -> {
                owner.emitEvent(DialogConfirmed(AddressSuccessResult(result.data)))
            }
            is ApiError -> {
                owner.emitEvent(DialogConfirmed(result.toErrorResult()))
            }
            else -> {}
        }
    }
}

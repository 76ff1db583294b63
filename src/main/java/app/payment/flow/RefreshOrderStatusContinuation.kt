/*
 * Runs as a coroutine body for OtpPaymentFlow, reading its otpCode, repository and settings and
 * posting RatingSubmitted events through its emitEvent: first a loading event, then one result.
 */
package app.payment.flow

import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.RatingSubmitted
import kotlinx.coroutines.CoroutineScope

/** Re-checks an OTP-flow order's status, saves the booking when it is paid or reserved, and reports the result. */
class RefreshOrderStatusContinuation(
    private val parent: OtpPaymentFlow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        parent.emitEvent(RatingSubmitted(AddressLoadingResult()))
        // The flow's otpCode is passed as the order key for the draft-order fetch.
        when (val result = parent.repository.fetchDraftOrderWithRetry(parent.otpCode, false)) {
            is DataError -> {
                // A null order skips the save but is still posted as success, and the save call
                // comes before that event.
                val order = result.data as OrderConfirmModel?
                if (order?.status == "PAID" || order?.status == "RESERVED") {
                    parent.settings.replaceTickets(order.toEntity())
                }
                parent.emitEvent(RatingSubmitted(AddressSuccessResult(result.data)))
            }
            is ApiError -> parent.emitEvent(RatingSubmitted(result.toErrorResult()))
        }
    }
}

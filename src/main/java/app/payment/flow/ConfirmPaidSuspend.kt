/*
 * Re-reads the draft order of a TrueMoneyPaymentFlow without a loading event, stores its tickets
 * in settings when its status is PAID or RESERVED, and reports the order through a SeatBlocked
 * event.
 */
package app.payment.flow

import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel

import kotlinx.coroutines.CoroutineScope

import result.AddressSuccessResult

import app.api.CheckoutErrorCode
import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatBlocked

class ConfirmPaidSuspend(private val viewModel: TrueMoneyPaymentFlow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        when (val result = viewModel.repository.fetchDraftOrderWithRetry(viewModel.bookingCode, false)) {
            is DataError -> {
                val order = result.data as OrderConfirmModel?
                if (order?.status == "PAID" || order?.status == "RESERVED") {
                    viewModel.settings.replaceTickets(order.toEntity())
                }
                viewModel.emitEvent(SeatBlocked(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                // Only PAYMENT_FAILED and MISSING_PAYMENT reach the caller; any other API error
                // leaves the flow with no SeatBlocked event at all.
                if (result.statusCode == CheckoutErrorCode.PAYMENT_FAILED || result.statusCode == CheckoutErrorCode.MISSING_PAYMENT) {
                    viewModel.emitEvent(SeatBlocked(result.toErrorResult()))
                }
            }

            else -> {}
        }
    }
}

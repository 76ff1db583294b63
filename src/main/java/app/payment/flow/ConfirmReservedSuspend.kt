/*
 * Re-reads the draft order for a NoOpPaymentFlow, emitting a DialogDismissed loading event first
 * and then a success or error event. A PAID or RESERVED order also replaces the tickets held in
 * the flow's settings.
 */
package app.payment.flow

import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel

import kotlinx.coroutines.CoroutineScope

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.DialogDismissed

class ConfirmReservedSuspend(private val viewModel: NoOpPaymentFlow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(DialogDismissed(AddressLoadingResult()))
        when (val result = viewModel.repository.fetchDraftOrderWithRetry(viewModel.bookingCode, false)) {
            is DataError -> {
                val order = result.data as OrderConfirmModel?
                if (order?.status == "PAID" || order?.status == "RESERVED") {
                    viewModel.settings.replaceTickets(order.toEntity())
                }
                viewModel.emitEvent(DialogDismissed(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                viewModel.emitEvent(DialogDismissed(result.toErrorResult()))
            }

            else -> {}
        }
    }
}

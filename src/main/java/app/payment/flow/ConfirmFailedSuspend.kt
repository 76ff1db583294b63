/*
 * Confirms or re-reads an order for a VoucherPaymentFlow, choosing the path by
 * UserSession.hasPendingRequest. With a pending request the order is confirmed and reported
 * through SeatHeld events. Otherwise the draft order is fetched, its tickets are stored when the
 * status is PAID or RESERVED, and SeatBlocked events report the outcome. Each path emits a loading
 * event before its repository call.
 */
package app.payment.flow

import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel

import kotlinx.coroutines.CoroutineScope

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatBlocked
import app.watchlist.event.SeatHeld
import app.home.filter.UserSession

class ConfirmFailedSuspend(private val viewModel: VoucherPaymentFlow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An M-Gen order (the session's pending loyalty request) is completed in its purchase flow,
        // as the mobile-banking check does; its result goes to the payment result handling (SeatHeld).
        if (UserSession.hasPendingRequest) {
            viewModel.emitEvent(SeatHeld(AddressLoadingResult()))
            when (val result = viewModel.repository.confirmOrderWithRetry(UserSession.authMode, viewModel.bookingCode)) {
                is DataError -> viewModel.emitEvent(SeatHeld(AddressSuccessResult(result.data)))
                is ApiError -> viewModel.emitEvent(SeatHeld(result.toErrorResult()))
            }
            // Returning here keeps the draft-order path below from also running and emitting
            // SeatBlocked events.
            return
        }
        viewModel.emitEvent(SeatBlocked(AddressLoadingResult()))
        when (val result = viewModel.repository.fetchDraftOrderWithRetry(viewModel.bookingCode, false)) {
            is DataError -> {
                // The cast requires data to be an OrderConfirmModel or null; a null order skips
                // ticket storage but is still reported as success.
                val order = result.data as OrderConfirmModel?
                if (order?.status == "PAID" || order?.status == "RESERVED") {
                    viewModel.settings.replaceTickets(order.toEntity())
                }
                viewModel.emitEvent(SeatBlocked(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                viewModel.emitEvent(SeatBlocked(result.toErrorResult()))
            }

            else -> {}
        }
    }
}

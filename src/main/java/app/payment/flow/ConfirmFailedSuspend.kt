package app.payment.flow

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatBlocked

internal class ConfirmFailedSuspend(private val viewModel: VoucherPaymentFlow) {

    suspend fun invoke() {
        viewModel.emitEvent(SeatBlocked(AddressLoadingResult()))
        when (val result = viewModel.repository.getTicketVendor(viewModel.bookingCode)) {
            is DataError -> {
                // A null data or any other status skips storage but still reports success.
                if (result.data?.status == "PAID" || result.data?.status == "RESERVED") {
                    viewModel.settings.replaceTickets(result.data.toEntity())
                }
                // Tickets are stored before this success event is emitted.
                viewModel.emitEvent(SeatBlocked(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                viewModel.emitEvent(SeatBlocked(result.toErrorResult()))
            }

            else -> {}
        }
    }
}

package app.payment.flow

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.DialogDismissed

internal class ConfirmReservedSuspend(private val viewModel: NoOpPaymentFlow) {
    suspend fun invoke() {
        viewModel.emitEvent(DialogDismissed(AddressLoadingResult()))
        when (val result = viewModel.repository.getTicketVendor(viewModel.bookingCode)) {
            is DataError -> {
                // Settings are updated only when the vendor reports PAID or RESERVED. Success is
                // emitted either way, after any update.
                if (result.data?.status == "PAID" || result.data?.status == "RESERVED") {
                    viewModel.settings.replaceTickets(result.data.toEntity())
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

package app.payment.flow

import result.AddressSuccessResult

import app.api.CheckoutErrorCode
import app.error.ApiError
import app.error.DataError
import app.watchlist.event.SeatBlocked

internal class ConfirmPaidSuspend(private val viewModel: TrueMoneyPaymentFlow) {
    suspend fun invoke() {

        when (val result = viewModel.repository.getTicketVendor(viewModel.bookingCode)) {
            is DataError -> {
                // Tickets are stored only for PAID or RESERVED. A null data or any other status
                // still emits success.
                if (result.data?.status == "PAID" || result.data?.status == "RESERVED") {
                    viewModel.settings.replaceTickets(result.data.toEntity())
                }
                viewModel.emitEvent(SeatBlocked(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                // Other ApiError codes emit no SeatBlocked event.
                if (result.statusCode == CheckoutErrorCode.PAYMENT_FAILED || result.statusCode == CheckoutErrorCode.MISSING_PAYMENT) {
                    viewModel.emitEvent(SeatBlocked(result.toErrorResult()))
                }
            }

            else -> {}
        }
    }
}

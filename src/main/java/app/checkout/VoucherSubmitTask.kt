/*
 * Submits the payment for the presenter's current order with a voucher code and note. It posts a
 * loading PaymentState first, then makes the call through safeApiCall, and finally posts a state
 * built from whichever result type comes back.
 */
package app.checkout

import app.repository.PaymentRepositoryImpl
import app.repository.safeApiCall
import app.error.ApiError
import app.result.ApiSuccess
import app.state.PaymentState
import app.status.ErrorStatus
import app.status.LoadingStatus
import kotlinx.coroutines.CoroutineScope

/** Sends the payment request for the current order with the given voucher details. */
class VoucherSubmitTask (
    private val viewModel: TicketSummaryPresenter,
    private val voucherCode: String,
    private val voucherNote: String?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        viewModel.updateState(PaymentState(LoadingStatus()))
        // The cast throws if the presenter holds another repository type; service is reached
        // through PaymentRepositoryImpl.
        val repository = viewModel.orderRepository as PaymentRepositoryImpl
        val orderId = viewModel.getTicketSummary().orderModel.id
        // Dashes are removed, so 123-456 is sent as 123456.
        val number = (viewModel.getLazyStore().number
            .replace("-",""))
        val name = viewModel.getLazyStore().getName()
        val result = repository.safeApiCall {
            repository.service.sendPayment(orderId, voucherCode, voucherNote, name, number)
        }
        // On error, the second argument records whether a note was supplied.
        when (result) {
            is ApiError -> viewModel.updateState(PaymentState(ErrorStatus(result.error), voucherNote != null))
            is ApiSuccess -> viewModel.updateState(PaymentState(result.data))
        }
    }
}

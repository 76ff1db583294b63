/*
 * Checks a payment's status for an order ID request. process routes each OrderIdRequest to
 * fetchPaymentStatus, which posts a loading TrailerPlayed event, calls the repository and then
 * posts a success or error result into the shared state that the result screen observes.
 */
package app.payment.flow

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.base.fragment.BaseViewModel
import app.base.fragment.ContactProvider
import app.base.fragment.ListState
import app.ui.dialog.DialogCallbacks
import app.watchlist.event.TrailerPlayed
import app.repository.DataConfig
import app.repository.PaymentRepository
import app.order.OrderIdRequest
import app.order.OrderRequest

class PaymentStatusCollector(
    private val repository: PaymentRepository,
    config: DataConfig,
    callbacks: DialogCallbacks
) : BaseViewModel<OrderRequest>(config, callbacks) {
    /** The payment result screen observes the status events here. */
    @JvmField
    val state = ListState()

    /** The previous payment response; the payment-fail screen clears it before a retry. */
    @JvmField
    var response: Any? = null

    fun emitEvent(event: ContactProvider) = state.postValue(event)

    /**
     * Inputs other than OrderIdRequest fall through the when and do nothing.
     */
    override suspend fun process(input: OrderRequest) {
        when (input) {
            is OrderIdRequest -> fetchPaymentStatus(input.orderId)
        }
    }

    suspend fun fetchPaymentStatus(orderId: String) {
        emitEvent(TrailerPlayed(AddressLoadingResult()))

        // DataError carries the success payload. Any other result type is ignored, which leaves
        // the loading event as the last one posted.
        when (val result = repository.checkPaymentStatus(orderId)) {
            is DataError -> {
                emitEvent(TrailerPlayed(AddressSuccessResult(result.data)))
            }
            is ApiError -> emitEvent(TrailerPlayed(result.toErrorResult()))
            else -> {}
        }
    }
}

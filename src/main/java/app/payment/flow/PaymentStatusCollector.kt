package app.payment.flow

import app.error.ApiError
import app.error.DataError
import app.base.fragment.BaseViewModel
import app.ui.dialog.DialogCallbacks
import app.watchlist.event.TrailerPlayed
import app.repository.DataConfig
import app.repository.PaymentRepository
import app.order.OrderIdRequest
import app.order.OrderRequest
import state.MarkerData
import state.MarkerLoading

class PaymentStatusCollector(
    private val repository: PaymentRepository,
    config: DataConfig,
    callbacks: DialogCallbacks
) : BaseViewModel(config, callbacks) {
    override suspend fun process(input: OrderRequest) {
        // Only OrderIdRequest is handled; any other request type does nothing.
        when (input) {
            is OrderIdRequest -> fetchPaymentStatus(input.orderId)
        }
    }

    suspend fun fetchPaymentStatus(orderId: String) {
        emitEvent(TrailerPlayed(MarkerLoading()))

        // Loading is emitted before this call. Result types other than DataError and ApiError emit
        // nothing more, so loading stays the last event.
        when (val result = repository.checkPaymentStatus(orderId)) {
            is DataError -> {
                emitEvent(TrailerPlayed(MarkerData(result.data, 2)))
            }
            is ApiError -> emitEvent(TrailerPlayed(result.toErrorResult()))
            else -> {}
        }
    }
}

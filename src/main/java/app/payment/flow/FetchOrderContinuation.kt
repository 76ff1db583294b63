package app.payment.flow

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import payment.OrderConfirmResult
import kotlinx.coroutines.CoroutineScope

/** Fetches an order's status and reports the result. */
class FetchOrderContinuation(
    private val parent: PaymentFlowHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // orderId is read from the parent at call time. No loading marker is added before the
        // result. The success screen's state handler reads it as an OrderConfirmResult.
        when (val result = parent.repository.fetchOrderStatus(parent.orderId)) {
            is DataError -> parent.state.postValue(OrderConfirmResult(AddressSuccessResult(result.data)))
            is ApiError -> parent.state.postValue(OrderConfirmResult(result.toErrorResult()))
        }
    }
}

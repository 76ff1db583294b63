package app.payment.flow

import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import payment.OrderSaved
import kotlinx.coroutines.CoroutineScope

/** Fetches an order, saves the booking when it is paid or reserved, and reports the result. */
class SaveOrderContinuation(
    private val owner: PaymentFlowHolder,
    private val orderId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No loading marker is added first; only the outcome is reported.
        when (val result = owner.repository.fetchDraftOrderWithRetry(orderId, false)) {
            is DataError -> {
                // PAID or RESERVED orders are saved before the OrderSaved state goes out. Null
                // data skips the insert but is still reported.
                val order = result.data as OrderConfirmModel?
                if (order?.status == "PAID" || order?.status == "RESERVED") {
                    owner.settings.replaceTickets(order.toEntity())
                }
                owner.state.postValue(OrderSaved(AddressSuccessResult(result.data)))
            }
            is ApiError -> owner.state.postValue(OrderSaved(result.toErrorResult()))
        }
    }
}

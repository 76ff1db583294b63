/*
 * Emits a loading ActionFavorited event, then fetches the draft order with retry and emits the
 * success or error result. A PAID or RESERVED order also replaces the stored tickets.
 */
package app.payment.flow

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.ActionFavorited
import result.AddressLoadingResult
import result.AddressSuccessResult
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel

internal class OrderStatusCoroutine(
    private val repository: WalletPaymentFlow
) {
    suspend fun run() {
        repository.emitEvent(ActionFavorited(AddressLoadingResult()))
        when (val result = repository.repository.fetchDraftOrderWithRetry(repository.bookingCode, true)) {
            is DataError -> {
                val draft = result.data as OrderConfirmModel?
                if (draft?.status == "PAID" || draft?.status == "RESERVED") {
                    // replaceTickets returns before the success event below is emitted.
                    repository.settings.replaceTickets(draft.toEntity())
                }
                // A null draft still reaches this line and reports success with null data.
                repository.emitEvent(ActionFavorited(AddressSuccessResult(result.data)))
            }
            is ApiError -> repository.emitEvent(ActionFavorited(result.toErrorResult()))
        }
    }
}

package app.payment.flow

import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.PosterOpened
import kotlinx.coroutines.CoroutineScope
import app.home.filter.UserSession

/** Checks a card-flow order's status, saves the booking when it is paid or reserved, and reports the result. */
class CheckOrderStatusContinuation(
    private val parentFlow: CardConfirmPaymentFlow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading goes out before the lookup, so the screen can show it while the request
        // suspends.
        parentFlow.emitEvent(PosterOpened(AddressLoadingResult()))
        // An M-Gen order (the session's pending loyalty request, as the wallet, QR and card screens
        // tell it) is completed in its purchase flow, as those screens' status checks do.
        if (UserSession.hasPendingRequest) {
            when (val result = parentFlow.repository.confirmOrderWithRetry(UserSession.authMode, parentFlow.bookingCode)) {
                is DataError -> parentFlow.emitEvent(PosterOpened(AddressSuccessResult(result.data)))
                is ApiError -> parentFlow.emitEvent(PosterOpened(result.toErrorResult()))
            }
            return
        }
        when (val result = parentFlow.repository.fetchDraftOrderWithRetry(parentFlow.bookingCode, false)) {
            is DataError -> {
                // Only PAID or RESERVED orders are stored. The null-safe check also skips null
                // data, which is still reported below.
                val order = result.data as OrderConfirmModel?
                if (order?.status == "PAID" || order?.status == "RESERVED") {
                    parentFlow.settings.replaceTickets(order.toEntity())
                }
                // This is reported after the insert, so a paid order is already saved when
                // observers receive it.
                parentFlow.emitEvent(PosterOpened(AddressSuccessResult(result.data)))
            }
            is ApiError -> parentFlow.emitEvent(PosterOpened(result.toErrorResult()))
        }
    }
}

/*
 * Submits payment for the session's loyalty order and publishes the outcome as cart state: a
 * loading state first, then an error or a success state. The purchase flow picks the service: BUY
 * goes to orderService.payLoyaltyOrder, and any other flow goes to sessionService.payTopUpOrder,
 * with the same arguments.
 */
package app.account

import app.error.ApiError
import app.error.DataError
import app.home.filter.UserSession
import app.model.LazySerializers
import app.model.state.CartItem
import result.AddressLoadingResult
import result.AddressSuccessResult

class SubmitLoyaltyOrder(
    private val store: LoyaltyViewModel2,
    private val purchaseFlow: LazySerializers,
    private val voucherCode: String,
    private val pointsCode: String?
) {

    suspend operator fun invoke() {
        store.setState(CartItem(AddressLoadingResult()))

        // With no stored order the method returns here, and the loading state stays set.
        val order = UserSession.loyaltyOrder ?: return
        val result =
            when (purchaseFlow) {
                LazySerializers.BUY -> {
                    val ticketRepository = store.orderService
                    ticketRepository.payLoyaltyOrder(
                                order.id,
                                voucherCode,
                                pointsCode,
                                UserSession.member?.email.toString(),
                                UserSession.member?.Phone.toString()
                    )
                }
                else -> {
                    val sessionRepository = store.sessionService
                    sessionRepository.payTopUpOrder(
                                order.id,
                                voucherCode,
                                pointsCode,
                                UserSession.member?.email.toString(),
                                UserSession.member?.Phone.toString()
                    )
                }
            }

        when (result) {
            is ApiError -> store.setState(CartItem(result.toErrorResult()))
            is DataError ->
                store.setState(
                    CartItem(
                        AddressSuccessResult(result.data),
                        pointsCode != null // submitSecondaryLoyaltyOrder
                    )
                )
        }
    }
}

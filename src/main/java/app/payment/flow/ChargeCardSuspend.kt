/*
 * Runs a card charge for a WalletPaymentFlow and reports each stage as an ActionViewed event. It
 * emits loading first, then one of three outcomes: an ineligible-card error, a success carrying
 * the repository data, or an error mapped from the API failure. The card number is read from the
 * flow's card form state twice, once for the brand check and once, with the payment token, for the
 * charge.
 */
package app.payment.flow

import kotlinx.coroutines.CoroutineScope

import app.error.PaymentErrorCode

import result.AddressErrorResult

import result.AddressLoadingResult

import result.AddressSuccessResult

import app.error.ApiError
import app.error.DataError
import app.watchlist.event.ActionViewed

class ChargeCardSuspend(private val owner: WalletPaymentFlow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.emitEvent(ActionViewed(AddressLoadingResult()))
        // Only an explicit false blocks the charge. A null cardNumberRegex or a true check lets
        // the payment go ahead.
        if (owner.cardNumberRegex?.isCardBrandEvoucher(owner.getCardFormState().cardNumber) == false) {
            owner.emitEvent(
                ActionViewed(
                    AddressErrorResult(
                        errorCode = PaymentErrorCode.PAYMENT_2C2P_INELIGIBLE_CARD
                    )
                )
            )
            return
        }
        val paymentToken = owner.paymentToken
        val walletState = owner.getCardFormState()
        // Result types other than DataError and ApiError emit nothing after the loading event, so
        // the flow is left in its loading state.
        when (val result = owner.repository.makeCardPayment(paymentToken, walletState)) {
            is DataError -> {
                owner.emitEvent(ActionViewed(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                owner.emitEvent(ActionViewed(result.toErrorResult()))
            }

            else -> {}

        }
    }
}

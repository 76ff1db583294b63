/*
 * Handles the card screen's reset action and its UI events, with the index picking which. Index 0
 * only resets the transaction; any other index casts its input to an event and branches on its
 * subtype. Most events first store state flags recomputed from their item and kind, and two of
 * them also switch the loading indicator from those flags. Finished results then lead to
 * navigation, a background status check, an error dialog, or a card form filled from saved card
 * data and submitted.
 */
package app.payment

import android.view.View
import app.error.PaymentErrorCode
import androidx.core.os.bundleOf

import androidx.lifecycle.viewModelScope
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardFragment
import app.base.fragment.OrderConfirmBaseFragment
import app.base.fragment.showTimeoutDialog
import app.base.fragment.BaseFragment
import app.common2.AppUtils
import app.model.PaymentResultModel
import app.payment.card.CardInfoModel
import androidx.core.content.ContextCompat
import app.ui.text.maskCardNumber
import app.home.filter.UserSession
import app.payment.flow.PaymentQueryCoroutine
import app.payment.flow.OrderStatusCoroutine
import app.watchlist.event.ActionEvent
import app.watchlist.event.ActionReordered
import app.watchlist.event.ActionViewed
import app.watchlist.event.ActionFavorited
import app.watchlist.event.ActionRemoved
import app.watchlist.event.ActionShared
import app.databinding.TextInputFormBinding
import result.AddressLoadingResult
import result.AddressSuccessResult
import result.AddressErrorResult
import navigation.NavigationHelper
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CreditCardStateConsumer(
    val fragment: CreditCardFragment,
    val index: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val result = Unit
        when (index) {
            0 -> {
                fragment.resetTransaction()
                return result
            }
            else -> {
                // Input that is not an ActionEvent throws ClassCastException, so a consumer with a
                // non-zero index must only observe these events.
                val event = o as ActionEvent
                if (event is ActionReordered) {
                    // The timeout dialog appears only when no request is pending and the event is
                    // at row 0, column 0; anything else is ignored.
                    if (!UserSession.hasPendingRequest) {
                        if (event.row == 0 && event.column == 0) {
                            fragment.showTimeoutDialog()
                        }
                    }
                } else if (event is ActionViewed) {
                    val item = event.item
                    // Marking the item consumed before handling means a later delivery of the same
                    // item is skipped.
                    if (!item.consumed) {
                        item.consumed = true
                        // The new flags are stored on the fragment first; loading shows while the
                        // stored value is non-zero.
                        fragment.setLoading((run { fragment.stateFlags = fragment.updateStateFlag(item, event.kind); fragment.stateFlags }) != 0)
                        // A loading item stops after the indicator update.
                        if (item !is AddressLoadingResult) {
                            val isSuccess = item is AddressSuccessResult
                            val destinationId = fragment.destinationId
                            // Only a success yields a payment model; a success with null data
                            // matches no branch below and does nothing more.
                            val paymentResult = if (isSuccess) (item as AddressSuccessResult).data as PaymentResultModel? else null
                            if (paymentResult != null) {
                                // A redirect opens the OTP web view with the redirect URL and a
                                // fixed title key, passing the fragment's stored destination id to
                                // the helper.
                                if (paymentResult.shouldRedirect) {
                                    NavigationHelper.navigate(NavHostFragment.findNavController(fragment), destinationId, R.id.action_creditCardFragment_to_otpWebViewFragment, bundleOf(
                                            Pair("key_redirection_url", paymentResult.redirectUrl),
                                            Pair("key_title", "CREDIT_DEBIT_CARD"),
                                        ))
                                } else if (UserSession.hasPendingRequest) {
                                    // Without a redirect, a pending request starts the payment
                                    // query and otherwise the order status check; both run on the
                                    // default dispatcher in the view model's scope, so they are
                                    // cancelled when the view model is cleared, not when this view
                                    // goes.
                                    val viewModel = fragment.getViewModel()
                                    val scope = viewModel.viewModelScope
                                    scope.launch(Dispatchers.Default) { PaymentQueryCoroutine(viewModel).run() }
                                } else {
                                    val viewModel = fragment.getViewModel()
                                    val scope = viewModel.viewModelScope
                                    scope.launch(Dispatchers.Default) { OrderStatusCoroutine(viewModel).run() }
                                }
                            } else if (item is AddressErrorResult) {
                                val errorCode = item.errorCode
                                // The ineligible and invalid card codes each show a cross-icon
                                // dialog pairing the invalid-card-number text with their own
                                // message, and pass no callback.
                                if (errorCode == PaymentErrorCode.PAYMENT_2C2P_INELIGIBLE_CARD) {
                                    val invalidCardText = fragment.getString(R.string.error_invalid_card_number)
                                    BaseFragment.showErrorDialog(
                                        fragment, fragment.getString(R.string.error_payment_not_eligible), invalidCardText, null,
                                        R.drawable.ic_fatal_error_cross, null, null, null, 116,
                                    )
                                } else if (errorCode == PaymentErrorCode.PAYMENT_2C2P_INVALID) {
                                    val invalidCardText = fragment.getString(R.string.error_invalid_card_number)
                                    BaseFragment.showErrorDialog(
                                        fragment, fragment.getString(R.string.error_invalid_card_number_message), invalidCardText,
                                        null, R.drawable.ic_fatal_error_cross, null, null, null, 116,
                                    )
                                } else if (errorCode == PaymentErrorCode.PAYMENT_INVALID_INFORMATION) {
                                    // Invalid payment details go to the failure screen with the
                                    // error message, a back-to-payment button label and the
                                    // session id.
                                    NavigationHelper.navigate(NavHostFragment.findNavController(fragment), destinationId, R.id.action_creditCardFragment_to_paymentFailFragment, AppUtils.buildDefaultBundle(
                                            item.message, null,
                                            fragment.getString(R.string.payment_fail_btn_back_to_payment), null,
                                            fragment.getSessionId(), fragment,
                                        ))
                                } else if (errorCode == PaymentErrorCode.PAYMENT_2C2P_FAIL) {
                                    // A general payment failure shows its message and code, with a
                                    // callback that pops back to home; other error codes show
                                    // nothing.
                                    BaseFragment.showErrorDialog(
                                        fragment, item.message, null, null, null, errorCode, null,
                                        CreditCardNavLambda(fragment, 1), 46,
                                    )
                                }
                            }
                        }
                    }
                } else if (event is ActionFavorited) {
                    // Order view updates store new flags but leave the loading indicator alone.
                    val item = event.item
                    fragment.stateFlags = fragment.updateStateFlag(item, event.kind)
                    fragment.handleOrderViewState(item)
                } else if (event is ActionRemoved) {
                    val item = event.item
                    // Saved-card results use the same flag and loading update, but with no
                    // consumed check, so a repeated item is handled again.
                    fragment.setLoading((run { fragment.stateFlags = fragment.updateStateFlag(item, event.kind); fragment.stateFlags }) != 0)
                    if (item is AddressSuccessResult) {
                        // The card data may be null: isPaymentStarted is set for any success,
                        // while the form is filled only for a non-null card.
                        val cardInfo = item.data as CardInfoModel?
                        fragment.isPaymentStarted = true
                        // The saved card fills the form: the number is masked, and number, name
                        // and expiry are disabled and greyed. CVV is hidden and
                        // submit is clicked programmatically, so payment proceeds without further
                        // input.
                        if (cardInfo != null) {
                            // The token goes into the form state's holderName, and submitting is
                            // true only for a non-empty token.
                            val walletState = fragment.getViewModel().getCardFormState()
                            val token = cardInfo.token
                            walletState.holderName = token
                            fragment.getViewModel().getCardFormState().submitting = token.length > 0
                            // Each field is reached through its own cast of the binding, which
                            // throws if the binding is another type.
                            val binding = fragment.getBinding() as TextInputFormBinding
                            val maskedNumber = maskCardNumber(cardInfo.cardNo)
                            binding.cardNumberField.setText(maskedNumber)
                            (fragment.getBinding() as TextInputFormBinding).cardNumberField.setEnable(false)
                            val cardNumberBinding = fragment.getBinding() as TextInputFormBinding
                            // requireContext throws if the fragment is detached when this runs.
                            val color = ContextCompat.getColor(fragment.requireContext(), R.color.text_grey1)
                            cardNumberBinding.cardNumberField.setEdiTextColor(color)
                            (fragment.getBinding() as TextInputFormBinding).nameField.setText(cardInfo.name)
                            (fragment.getBinding() as TextInputFormBinding).nameField.setEnable(false)
                            val nameBinding = fragment.getBinding() as TextInputFormBinding
                            val nameColor = ContextCompat.getColor(fragment.requireContext(), R.color.text_grey1)
                            nameBinding.nameField.setEdiTextColor(nameColor)
                            (fragment.getBinding() as TextInputFormBinding).expiryField.setText(cardInfo.expiryDate)
                            (fragment.getBinding() as TextInputFormBinding).expiryField.setEnable(false)
                            val expiryBinding = fragment.getBinding() as TextInputFormBinding
                            val expiryColor = ContextCompat.getColor(fragment.requireContext(), R.color.text_grey1)
                            expiryBinding.expiryField.setEdiTextColor(expiryColor)
                            (fragment.getBinding() as TextInputFormBinding).cvvLayout.setVisibility(View.GONE)
                            (fragment.getBinding() as TextInputFormBinding).submitButton.performClick()
                        }
                    } else if (item is AddressErrorResult) {
                        // A failed saved-card load shows the error with its code, and its callback
                        // pops back to the seat map.
                        BaseFragment.showErrorDialog(
                            fragment, item.message, null, null, null, item.errorCode, null,
                            CreditCardNavLambda(fragment, 0), 46,
                        )
                    }
                } else if (event is ActionShared) {
                    val item = event.item
                    // Payment view updates likewise store flags without touching the loading
                    // indicator.
                    fragment.stateFlags = fragment.updateStateFlag(item, event.kind)
                    fragment.handlePaymentViewState(item)
                }
                return result
            }
        }
    }
}

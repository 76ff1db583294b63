/*
 * Turns cart and checkout state updates into UI effects on a payment-method selection fragment:
 * loader visibility, navigation to the matching payment or success screen, error dialogs, and the
 * payment-method and saved-card lists. PaymentEventHandler is a one-argument function object whose
 * branch value, fixed at construction, decides whether a call just pops the back stack or
 * dispatches a CartState by subtype. Loader state for several requests is kept as a bitmask in
 * fragment.unusedIndex, and each loading result must arrive before its completion for a toggled
 * bit to end at zero. CartItem and CartCleared results are guarded by their consumed flag, and
 * navigation arguments are read from the global UserSession and the fragment's view model.
 */
package app.mgen.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.model.state.CartCheckout
import app.model.state.CartCleared
import app.model.state.CartEmpty
import app.model.state.CartItem
import app.model.state.CartPaymentMethods
import app.model.state.CartState
import app.model.state.CartUpdated
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.PaymentModel
import com.dalnovex.majorcineplex.domain.models.PaymentOptionModel
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenPaymentMethodeSelectionFragment
import app.databinding.BaseMovieDetailBinding
import app.base.fragment.showError
import app.api.CheckoutErrorCode
import ui.event.RefreshOrderStatusEvent
import ui.event.RefreshLoyaltyOrderEvent
import app.navigation.navigateSafely as navigateSafe
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.home.filter.UserSession
import time.expiryTime as expiresOn
import session.AuthMode

/**
 * Function object bound to one fragment and a fixed branch value, so the same class can serve as
 * different callbacks; branch never changes after construction.
 */
class PaymentEventHandler(
    private val fragment: MGenPaymentMethodeSelectionFragment,
    private val branch: Int
) : (Any?) -> Unit {
    /**
     * Branch 0 ignores its argument and pops the navigation back stack; any other branch treats
     * the argument as a CartState, and the unchecked cast throws for anything else, including
     * null.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> fragment.findNavController().popBackStack()
            else -> {
                val state = p1 as CartState
                // CartItem and CartCleared decide loader visibility from the shared unusedIndex
                // mask, and CartUpdated edits bit 0 of that same mask, so a request of one kind
                // can keep the loader up while another finishes.
                when (state) {
                    is CartItem -> {
                        val flow = state.flow
                        // A consumed result was already acted on, so a redelivered success does
                        // not navigate twice; in this branch only success results get marked
                        // consumed.
                        if (flow.consumed) return
                        // Each request sets its own bit while loading and toggles it when done;
                        // the loader stays visible while any bit is set.
                        fragment.unusedIndex =
                            if (flow is AddressLoadingResult) fragment.unusedIndex or (1 shl state.retryCount)
                            else fragment.unusedIndex xor (1 shl state.retryCount)
                        // Example: requests with retryCount 0 and 1 both loading give mask 0b11
                        // and the loader shows; when the retryCount 0 request finishes, xor leaves
                        // 0b10 and the loader stays until the other finishes and the mask returns
                        // to 0.
                        fragment.setLoading(fragment.unusedIndex != 0)
                        // Loading results stop here; everything below handles finished results
                        // only.
                        if (flow is AddressLoadingResult) return
                        when (flow) {
                            is AddressSuccessResult -> {
                                fragment.setLoading(fragment.unusedIndex != 0)
                                flow.consumed = true
                                // The pending flag is set on every success, for guests and members
                                // alike, before any navigation happens.
                                UserSession.hasPendingRequest = true
                                // Guests are not sent to a payment screen; a refresh event is
                                // posted on the view model's navEvents, with AuthMode.REFERENCE
                                // mapped to RefreshOrderStatusEvent and every other mode to
                                // RefreshLoyaltyOrderEvent, the same choice used again further
                                // down.
                                if (fragment.isGuest) {
                                    fragment.viewModel.navEvents.value = when (UserSession.authMode) {
                                        AuthMode.REFERENCE -> RefreshOrderStatusEvent
                                        else -> RefreshLoyaltyOrderEvent
                                    }
                                } else {
                                    // A null outcome, or a type not listed below, matches no
                                    // branch and nothing navigates. By then the loader already
                                    // follows the mask and the result is consumed.
                                    val outcome = flow.data as PaymentModel?
                                    when (outcome?.type) {
                                        "MOBILE_BANKING_PAYPLUS" -> {
                                            // Every screen opened from here passes key_time_diff
                                            // as 0 and key_expires_on from expiresOn(); the order
                                            // id is read from UserSession.loyaltyOrder, so with no
                                            // loyalty order the bundle carries a null id.
                                            fragment.findNavController().navigate(
                                                R.id.kPlusFragment,
                                                bundleOf(
                                                    Pair(
                                                        "key_dynamic_link",
                                                        outcome?.paymentToken
                                                    ),
                                                    Pair(
                                                        "key_order_id",
                                                        UserSession.loyaltyOrder?.id
                                                    ),
                                                    Pair("key_time_diff", 0),
                                                    Pair("key_expires_on", expiresOn())
                                                )
                                            )
                                        }
                                        "MOBILE_BANKING_SCB" -> {
                                            val subtitle = fragment.getString(R.string.mobile_banking_scb_title)
                                            // The five mobile-banking types differ only in the
                                            // subtitle string resource; navigateToMobileBanking
                                            // receives the whole CartItem state together with that
                                            // subtitle.
                                            fragment.navigateToMobileBanking(state, subtitle)
                                        }
                                        "MOBILE_BANKING_BAY" -> {
                                            val subtitle = fragment.getString(R.string.mobile_banking_krungsri_title)
                                            fragment.navigateToMobileBanking(state, subtitle)
                                        }
                                        "MOBILE_BANKING_BBL" -> {
                                            val subtitle = fragment.getString(R.string.mobile_banking_bbl_title)
                                            fragment.navigateToMobileBanking(state, subtitle)
                                        }
                                        "MOBILE_BANKING_KTB" -> {
                                            val subtitle = fragment.getString(R.string.mobile_banking_krungthai_title)
                                            fragment.navigateToMobileBanking(state, subtitle)
                                        }
                                        "MOBILE_BANKING_KBANK" -> {
                                            val subtitle = fragment.getString(R.string.mobile_banking_kashikorn_title)
                                            fragment.navigateToMobileBanking(state, subtitle)
                                        }
                                        "CARD" -> {
                                            // Card results branch on outcome.gateway and
                                            // state.isEnabled; a gateway matching neither tested
                                            // value opens nothing and leaves the screen in place.
                                            UserSession.hasPendingRequest = true
                                            // For the first gateway value, an enabled CartItem
                                            // skips the card web screen and posts the same refresh
                                            // event used for guests; otherwise the web screen
                                            // opens.
                                            if (outcome?.gateway == "PG_KASIKORN" && state.isEnabled)
                                                fragment.viewModel.navEvents.value =
                                                    when (UserSession.authMode) {
                                                        AuthMode.REFERENCE -> RefreshOrderStatusEvent
                                                        else -> RefreshLoyaltyOrderEvent
                                                    }
                                            else if (outcome?.gateway == "PG_KASIKORN")
                                                // The arguments bundle is built inside
                                                // loyaltyOrder?.let, so with no loyalty order the
                                                // let yields null and navigate is called with a null
                                                // bundle; the second gateway below behaves the same
                                                // way.
                                                fragment.findNavController().navigate(
                                                    R.id.creditCardWebFragment,
                                                    UserSession.loyaltyOrder?.let { order ->
                                                        bundleOf(
                                                            Pair(
                                                                "key_user_email",
                                                                UserSession.member?.email
                                                            ),
                                                            Pair("key_order_id", order.id),
                                                            Pair(
                                                                "key_payment_reference",
                                                                outcome
                                                            ),
                                                            Pair("key_price", order.price),
                                                            Pair("key_time_diff", 0),
                                                            Pair("key_expires_on", expiresOn())
                                                        )
                                                    }
                                                )
                                            else if (outcome?.gateway == "PG_2C2P")
                                                // This screen also receives key_is_saved_card from
                                                // state.isEnabled, so the flag that bypasses the web
                                                // screen for the first gateway is passed through to
                                                // the card screen here.
                                                fragment.findNavController().navigate(
                                                    R.id.creditCardFragment,
                                                    UserSession.loyaltyOrder?.let { order ->
                                                        bundleOf(
                                                            Pair(
                                                                "key_order_id",
                                                                order.id
                                                            ),
                                                            Pair(
                                                                "key_payment_token",
                                                                outcome?.paymentToken
                                                            ),
                                                            Pair("key_price", order.price),
                                                            Pair("key_time_diff", 0),
                                                            Pair("key_expires_on", expiresOn()),
                                                            Pair(
                                                                "key_is_saved_card",
                                                                state.isEnabled
                                                            ),
                                                            Pair(
                                                                "key_card_logo",
                                                                fragment.viewModel.pendingCount
                                                            ),
                                                            Pair(
                                                                "key_user_email",
                                                                UserSession.member?.email
                                                            )
                                                        )
                                                    }
                                                )
                                        }
                                        "TRUE_WALLET" -> {
                                            // The remaining screen branches pass flow.data, the
                                            // same object as outcome, as key_payment_reference;
                                            // they differ only in which member fields, email and
                                            // phone, they add and, for the QR screen, the order
                                            // price.
                                            fragment.findNavController().navigate(
                                                R.id.trueMoneyWalletFragment,
                                                bundleOf(
                                                    Pair(
                                                        "key_payment_reference",
                                                        flow.data
                                                    ),
                                                    Pair(
                                                        "key_order_id",
                                                        UserSession.loyaltyOrder?.id
                                                    ),
                                                    Pair(
                                                        "key_user_email",
                                                        UserSession.member?.email
                                                    ),
                                                    Pair(
                                                        "key_mobile_number",
                                                        UserSession.member?.phone
                                                    ),
                                                    Pair("key_time_diff", 0),
                                                    Pair("key_expires_on", expiresOn())
                                                )
                                            )
                                        }
                                        "THAI_QR" -> {
                                            fragment.findNavController().navigate(
                                                R.id.qrPaymentFragment,
                                                bundleOf(
                                                    Pair(
                                                        "key_payment_reference",
                                                        flow.data
                                                    ),
                                                    Pair(
                                                        "key_order_id",
                                                        UserSession.loyaltyOrder?.id
                                                    ),
                                                    Pair("key_time_diff", 0),
                                                    Pair("key_expires_on", expiresOn()),
                                                    Pair(
                                                        "key_ticket_price",
                                                        UserSession.loyaltyOrder?.price
                                                    )
                                                )
                                            )
                                        }
                                        "SHOPEE_PAY" -> {
                                            fragment.findNavController().navigate(
                                                R.id.shopeePayFragment,
                                                bundleOf(
                                                    Pair(
                                                        "key_user_email",
                                                        UserSession.member?.email
                                                    ),
                                                    Pair(
                                                        "key_mobile_number",
                                                        UserSession.member?.phone
                                                    ),
                                                    Pair(
                                                        "key_payment_reference",
                                                        flow.data
                                                    ),
                                                    Pair(
                                                        "key_order_id",
                                                        UserSession.loyaltyOrder?.id
                                                    ),
                                                    Pair("key_time_diff", 0),
                                                    Pair("key_expires_on", expiresOn())
                                                )
                                            )
                                        }
                                        "M_CASH" -> {
                                            // This type opens no screen; it posts the refresh
                                            // event directly, exactly as the guest path does.
                                            fragment.viewModel.navEvents.value =
                                                when (UserSession.authMode) {
                                                    AuthMode.REFERENCE -> RefreshOrderStatusEvent
                                                    else -> RefreshLoyaltyOrderEvent
                                                }
                                        }
                                        "LINE" -> {
                                            fragment.findNavController().navigate(
                                                R.id.linePayFragment,
                                                bundleOf(
                                                    Pair(
                                                        "key_user_email",
                                                        UserSession.member?.email
                                                    ),
                                                    Pair(
                                                        "key_mobile_number",
                                                        UserSession.member?.phone
                                                    ),
                                                    Pair(
                                                        "key_payment_reference",
                                                        flow.data
                                                    ),
                                                    Pair(
                                                        "key_order_id",
                                                        UserSession.loyaltyOrder?.id
                                                    ),
                                                    Pair("key_time_diff", 0),
                                                    Pair("key_expires_on", expiresOn())
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            is AddressErrorResult -> {
                                // Errors hide the loader outright instead of recomputing it from
                                // the mask, and the result is not marked consumed, so a
                                // redelivered error is handled again.
                                fragment.setLoading(false)
                                val errorCode = flow.code
                                val errorMessage = flow.message
                                // An already-paid order is treated like success: the refresh event
                                // is posted and no message shows. Expired, already-completed and
                                // guest cases show the error with a
                                // MGenPaymentSelectionLambda(fragment, 0) action; any other code
                                // shows it with no action argument.
                                if (errorCode == CheckoutErrorCode.ORDER_HAS_BEEN_PAID) {
                                    fragment.viewModel.navEvents.value =
                                        when (UserSession.authMode) {
                                            AuthMode.REFERENCE -> RefreshOrderStatusEvent
                                            else -> RefreshLoyaltyOrderEvent
                                        }
                                } else if (errorCode == CheckoutErrorCode.ORDER_EXPIRED || errorCode == CheckoutErrorCode.ORDER_ALREADY_COMPLETED || fragment.isGuest) fragment.showError(
                                    errorMessage,
                                    errorCode,
                                    MGenPaymentSelectionLambda(
                                        fragment,
                                        0
                                    )
                                )
                                else fragment.showError(errorMessage, errorCode)
                            }
                            else -> {}
                        }
                    }

                    is CartPaymentMethods -> {
                        // This branch reads no flow result and leaves the mask and loader alone;
                        // the shown methods are replaced first, then updateWalletFlags runs.
                        fragment.updatePaymentMethods(state.paymentMethods)
                        fragment.updateWalletFlags()
                    }

                    is CartEmpty -> {}
                    is CartCleared -> {
                        val flow = state.flow
                        // Unlike CartItem, this handler always updates the mask on bit 0, which
                        // CartUpdated also uses.
                        if (flow.consumed) return
                        // Example: mask 0b100 from a pending CartItem request with retryCount 2; a
                        // CartCleared loading makes it 0b101, its completion toggles it back to
                        // 0b100, and the loader stays visible for the other request.
                        fragment.unusedIndex =
                            if (flow is AddressLoadingResult) fragment.unusedIndex or (1 shl 0) else fragment.unusedIndex xor (1 shl 0)
                        val pendingStatus = fragment.unusedIndex != 0
                        // Here every result, loading included, is marked consumed before acting,
                        // so each delivered flow is processed once and a repeated delivery returns
                        // at the consumed check above.
                        flow.consumed = true
                        fragment.setLoading(pendingStatus)
                        if (flow is AddressLoadingResult) return
                        when (flow) {
                            is AddressSuccessResult -> {
                                // On success the view model restores its pending slot; nothing
                                // navigates and no message is shown.
                                fragment.viewModel.restorePendingSlot()
                            }

                            is AddressErrorResult -> {
                                val errorCode = flow.code
                                val errorMessage = flow.message
                                // Expired orders get a MGenPaymentSelectionLambda action built
                                // with 1, already-completed orders and guests get one built with
                                // 0, and all other errors show without an action.
                                if (errorCode == CheckoutErrorCode.ORDER_EXPIRED) fragment.showError(
                                    errorMessage,
                                    errorCode,
                                    MGenPaymentSelectionLambda(
                                        fragment,
                                        1
                                    )
                                )
                                else if (errorCode == CheckoutErrorCode.ORDER_ALREADY_COMPLETED || fragment.isGuest) fragment.showError(
                                    errorMessage,
                                    errorCode,
                                    MGenPaymentSelectionLambda(
                                        fragment,
                                        0
                                    )
                                )
                                else fragment.showError(errorMessage, errorCode)
                            }
                            else -> {}
                        }
                    }

                    is CartUpdated -> {
                        val flow = state.flow
                        // This branch neither checks nor sets consumed, so every delivery of the
                        // same result is applied again.
                        val pendingStatus = flow is AddressLoadingResult
                        // Bit 0 is cleared with and-not instead of toggled, so a finished result
                        // leaves it 0 whatever it held; for example 0b101 becomes 0b100. The
                        // loader is then set directly rather than from the mask.
                        fragment.unusedIndex =
                            if (pendingStatus) fragment.unusedIndex or (1 shl 0) else fragment.unusedIndex and (1 shl 0).inv()
                        if (pendingStatus) {
                            fragment.setLoading(true)
                            return
                        }
                        if (flow is AddressSuccessResult) {
                            fragment.setLoading(false)
                            val data =
                                flow.data as PaymentOptionModel?
                            data?.let { response ->
                                val filteredTypes = response.paymentTypes
                                if (!filteredTypes.isNullOrEmpty()) {
                                    // cashBalance goes through toInt and is then divided by 100 as
                                    // a Double, so 12345 becomes 123.45; a null balance passes
                                    // null to setScale.
                                    val cash = response.cashBalance?.let {
                                        (it.toInt().toDouble() / 100)
                                    }
                                    (fragment.binding as BaseMovieDetailBinding).setScale(cash)
                                    fragment.updatePaymentMethods(filteredTypes)
                                    (fragment.binding as BaseMovieDetailBinding).setFavorite(true)
                                } else {
                                    (fragment.binding as BaseMovieDetailBinding).setFavorite(false)
                                    // With no payment types, the favorite flag is cleared and an
                                    // error with the no_payment_method text and a
                                    // MGenPaymentSelectionLambda(fragment, 2) action is shown;
                                    // saved cards below are still loaded.
                                    fragment.showError(
                                        fragment.getString(R.string.no_payment_method),
                                        onActionClick = MGenPaymentSelectionLambda(
                                            fragment,
                                            2
                                        )
                                    )
                                }
                                // Saved cards are stored on the fragment before the adapter gets
                                // the same list, and setEnabled follows whether that list is
                                // empty; a null response skips all of this and only clears the
                                // favorite flag.
                                fragment.savedCards = response.cards.map { it.toListModel() }
                                fragment.savedCardAdapter.setItems(fragment.savedCards)
                                (fragment.binding as BaseMovieDetailBinding).setEnabled(fragment.savedCards.isNotEmpty())
                            } ?: (fragment.binding as BaseMovieDetailBinding).setFavorite(false)
                        } else if (flow is AddressErrorResult) {
                            // Errors here show without any action argument, whatever the error
                            // code.
                            fragment.setLoading(false)
                            val errorCode = flow.code
                            fragment.showError(flow.message, errorCode)
                        }
                    }

                    is CartCheckout -> {
                        val flow = state.flow
                        // CartCheckout drives visibility through setVisible rather than the mask;
                        // an error result matches neither branch and leaves visibility as it was.
                        if (flow is AddressLoadingResult) (fragment.binding as BaseMovieDetailBinding).setVisible(
                            true
                        )
                        else if (flow is AddressSuccessResult) {
                            (fragment.binding as BaseMovieDetailBinding).setVisible(false)
                            val success = flow.data as UserInfoModel?
                            success?.let {
                                with(fragment.viewModel) {
                                    // A missing card number is stored as an empty string; with a
                                    // null UserInfoModel the view model keeps its earlier values
                                    // and clearSession is not called.
                                    cardNumber = it.cardNumber ?: ""
                                    userType = it.type
                                    userData = it
                                }
                                fragment.viewModel.clearSession()
                            }
                            // Guests and members go to different success destinations with the
                            // same bundle, read from the view model after the copy above, so user
                            // type and card number reflect the latest success.
                            val destination =
                                if (fragment.isGuest) R.id.action_paymentSuccessFragment_to_mgenCardSuccessFragment
                                else R.id.action_mGenPaymentMethodeSelectionFragment_to_mgenPaymentSuccessFragment
                            fragment.findNavController().navigateSafe(
                                fragment.destinationId,
                                destination,
                                bundleOf(
                                    Pair(
                                        "key_user_type",
                                        fragment.viewModel.userType.code
                                    ),
                                    Pair(
                                        "key_card_info",
                                        fragment.viewModel.cardNumber
                                    ),
                                    Pair(
                                        "key_user_type_name",
                                        fragment.viewModel.userType.displayName
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

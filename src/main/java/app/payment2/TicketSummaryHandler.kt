/*
 * Routes values from the ticket summary screen into its fragment. The handler is a one-argument
 * function, and its fixed mode decides how each value is read. Modes 0, 2 and any mode other than
 * 1 or 3 treat the value as a SeatInfo and post an applied-code action to the fragment's view
 * model. Mode 1 checks e-mail text, and mode 3 switches on the concrete BaseScreenState subtype to
 * update the binding, loading flags, adapters and navigation. Fragment fields such as
 * isRefreshRequested, isPaymentInProgress and isProgressState are shared across branches, so the
 * order in which states arrive decides whether the payment method dialog opens.
 */
package app.payment2

import app.binding.util.fiveMinutesFromNow
import actions.CouponAppliedAction
import actions.GuestLoginAction
import actions.MobileCashAction
import actions.PaymentSkipAction
import actions.PromotionAppliedAction
import actions.VoucherAppliedAction
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.showTimeoutDialog
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.PaymentModel
import com.dalnovex.majorcineplex.ui.ticketsummary.fragment.TicketSummaryFragment
import app.api.CheckoutErrorCode
import app.model3.SeatInfo
import kotlinx.coroutines.launch
import app.promotion.MoreMenuCategory
import navigation.navigate
import prefs.MoviePreferences
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.home.filter.UserSession
import app.model.state2.BaseScreenState
import app.model.state2.BooleanState
import app.model.state2.ContactState
import app.model.state2.DataOnlyState
import app.model.state2.EightPaddedState
import app.model.state2.FivePaddedState
import app.model.state2.FourPaddedState
import app.model.state2.NinePaddedState
import app.model.state2.OptionalFlagState
import app.model.state2.PairState
import app.model.state2.SevenPaddedState
import app.model.state2.SixPaddedState
import app.model.state2.TwoPaddedState
import app.model.state2.UserTypeState
import user.UserType
import validation.TextPatterns

/**
 * Callback used by [TicketSummaryFragment]; [mode] selects whether it handles a selected
 * promotion item (0, 2 and others), the e-mail text (1) or a screen state (3).
 */
class TicketSummaryHandler(val fragment: TicketSummaryFragment, val mode: Int) : (Any?) -> Unit {
    /**
     * Each mode casts the value without checking, so a value of the wrong type throws
     * ClassCastException. In mode 3 a null value matches no `is` branch and falls to the empty
     * else, so nothing happens.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            // Because mode is 0 here, onPromotionSelected posts a CouponAppliedAction.
            0 -> onPromotionSelected(value as SeatInfo)
            1 -> {
                val text = value as String
                // Empty text is never flagged, so clearing the field also clears the error. Only
                // non-empty text that fails the EMAIL pattern shows the message: for example "a@"
                // shows it and "" removes it.
                if (text.length > 0 && !TextPatterns.EMAIL.isValid(text)) {
                    fragment.binding.couponInputLayout.error = fragment.getString(R.string.ticket_summary_text_invalid_email)
                } else {
                    fragment.binding.couponInputLayout.error = ""
                }
            }
            // Because mode is 2 here, onPromotionSelected posts a VoucherAppliedAction.
            2 -> onPromotionSelected(value as SeatInfo)
            // The cast accepts null, which then reaches the inner else and does nothing.
            3 -> when (val screenState = value as BaseScreenState?) {
                is PairState -> this.fragment.run {
                    // The pair is bound on every update, whatever its values.
                    binding.paymentMethod = screenState
                    // The order is treated as expired only when both first and second are 0.
                    // expirePayment then runs on the io dispatcher while the timeout dialog is
                    // shown at once, without waiting for that call to finish.
                    if (screenState.second == 0 && screenState.first == 0) {
                        val ticketViewModel = viewModel
                        // Launching in viewModelScope ties the call to the view model's lifetime
                        // rather than to the fragment's view.
                        ticketViewModel.viewModelScope.launch(ticketViewModel.dispatcherProvider.io()) {
                            ticketViewModel.expirePayment()
                        }
                        showTimeoutDialog(getString(R.string.error_purchase_order_expired_title), getString(R.string.error_purchase_order_expired_content), getString(
                            R.string.error_purchase_order_expired_button))
                    }
                }
                is OptionalFlagState -> this.fragment.run {
                    // A result is acted on only once
                    if (screenState.a.handled) {
                        // This leaves only the run block, and since nothing follows it in invoke,
                        // the handler ends here.
                        return@run
                    }
                    // The loading flag follows resolveState for both the result and the state's
                    // mode, and any nonzero value turns the spinner on. This happens before
                    // handling, so the spinner is updated even for a loading result.
                    loadingState = resolveState(screenState.a, screenState.mode)
                    setLoading(loadingState != 0)
                    // A loading result needs no work beyond the loading flag already set above.
                    when (val resource = screenState.a) {
                        is AddressLoadingResult -> {}
                        is AddressSuccessResult -> {
                            // The result is marked handled first, so if the same state is
                            // delivered again it stops at the handled check above. The two
                            // UserSession flags are cleared on every success, including when
                            // payment is skipped.
                            resource.handled = true
                            UserSession.hasPendingRequest = false
                            UserSession.isRefreshing = false
                            // This is a nullable cast. If the data is null, `isEmpty() == true` is
                            // false in both checks below, and the null type case returns without
                            // navigating.
                            val paymentModel = resource.data as PaymentModel?
                            if (viewModel.ticketSummary.orderModel.price == 0.0 && paymentModel?.isEmpty() == true) {
                                viewModel.actions.post(PaymentSkipAction)
                                return@run
                            }
                            // termsAccepted is compared with true, so a null value counts as not
                            // accepted and the empty-model skip does not happen.
                            if (binding.termsAccepted == true && paymentModel?.isEmpty() == true) {
                                viewModel.actions.post(PaymentSkipAction)
                                return@run
                            }
                            // Each known type either navigates from ticketSummaryNavId or posts an
                            // action. A type string not listed here matches no branch, so nothing
                            // happens apart from the loading flag and the handled mark.
                            when (paymentModel?.type) {
                                null -> return@run
                                "LINE" -> {
                                    // Every navigation bundle carries key_time_diff 0 and
                                    // key_expires_on from fiveMinutesFromNow. That deadline is
                                    // computed when the result is handled, not when the order was
                                    // created.
                                    findNavController().navigate(ticketSummaryNavId, R.id.action_ticketSummaryFragment_to_linePayFragment, bundleOf(
                                        "key_user_email" to viewModel.contactInfo.email,
                                        "key_mobile_number" to viewModel.contactInfo.mobileNumber,
                                        "key_payment_reference" to paymentModel,
                                        "key_order_id" to viewModel.ticketSummary.orderModel.id,
                                        "key_time_diff" to 0,
                                        "key_expires_on" to fiveMinutesFromNow()
                                    ))
                                }
                                "TRUE_WALLET" -> {
                                    // Same keys and values as the LINE route in a different order;
                                    // key order does not matter in a Bundle.
                                    val ref = paymentModel
                                    val orderId = viewModel.ticketSummary.orderModel.id
                                    val email = viewModel.contactInfo.email
                                    val phone = viewModel.contactInfo.mobileNumber
                                    findNavController().navigate(ticketSummaryNavId, R.id.action_ticketSummaryFragment_to_trueMoneyWalletFragment, bundleOf(
                                        "key_payment_reference" to ref,
                                        "key_order_id" to orderId,
                                        "key_user_email" to email,
                                        "key_mobile_number" to phone,
                                        "key_time_diff" to 0,
                                        "key_expires_on" to fiveMinutesFromNow()
                                    ))
                                }
                                "THAI_QR" -> {
                                    // This route sends no contact details and adds the order price
                                    // under key_ticket_price.
                                    val ref = paymentModel
                                    val orderId = viewModel.ticketSummary.orderModel.id
                                    val price = viewModel.ticketSummary.orderModel.price
                                    findNavController().navigate(ticketSummaryNavId, R.id.action_ticketSummaryFragment_to_qrPaymentFragment, bundleOf(
                                        "key_payment_reference" to ref,
                                        "key_order_id" to orderId,
                                        "key_time_diff" to 0,
                                        "key_expires_on" to fiveMinutesFromNow(),
                                        "key_ticket_price" to price
                                    ))
                                }
                                "M_CASH" -> viewModel.actions.post(PaymentSkipAction)
                                "MOBILE_BANKING_SCB" -> navigateToMobileBanking(screenState, getString(R.string.mobile_banking_scb_title))
                                "MOBILE_BANKING_BBL" -> navigateToMobileBanking(screenState, getString(R.string.mobile_banking_bbl_title))
                                "MOBILE_BANKING_BAY" -> navigateToMobileBanking(screenState, getString(R.string.mobile_banking_krungsri_title))
                                "MOBILE_BANKING_KTB" -> navigateToMobileBanking(screenState, getString(R.string.mobile_banking_krungthai_title))
                                "MOBILE_BANKING_KBANK" -> navigateToMobileBanking(screenState, getString(R.string.mobile_banking_kashikorn_title))
                                "MOBILE_BANKING_PAYPLUS" -> {
                                    // paymentModel cannot be null here because its type matched,
                                    // but paymentToken itself may still be null. Only the token is
                                    // passed on, under key_dynamic_link.
                                    val ref = paymentModel?.paymentToken
                                    findNavController().navigate(ticketSummaryNavId, R.id.action_ticketSummaryFragment_to_kPlusFragment, bundleOf(
                                        "key_dynamic_link" to ref,
                                        "key_order_id" to viewModel.ticketSummary.orderModel.id,
                                        "key_time_diff" to 0,
                                        "key_expires_on" to fiveMinutesFromNow()
                                    ))
                                }
                                "SHOPEE_PAY" -> {
                                    findNavController().navigate(ticketSummaryNavId, R.id.action_ticketSummaryFragment_to_shopeePayFragment, bundleOf(
                                        "key_user_email" to viewModel.contactInfo.email,
                                        "key_mobile_number" to viewModel.contactInfo.mobileNumber,
                                        "key_payment_reference" to paymentModel,
                                        "key_order_id" to viewModel.ticketSummary.orderModel.id,
                                        "key_time_diff" to 0,
                                        "key_expires_on" to fiveMinutesFromNow()
                                    ))
                                }
                                "CARD" -> {
                                    // A CARD result depends on both the gateway and the state's
                                    // flag. The flag is read as whether a saved card was chosen.
                                    val gateway = paymentModel?.gateway
                                    val selectedSavedCard = screenState.flag
                                    // For PG_KASIKORN, a saved card skips straight on with
                                    // PaymentSkipAction, and a new card opens the web card screen
                                    // with the order price. A gateway other than the two named
                                    // does nothing.
                                    if (gateway == "PG_KASIKORN") {
                                        if (selectedSavedCard) {
                                            viewModel.actions.post(PaymentSkipAction)
                                        } else {
                                            val order = viewModel.ticketSummary.orderModel
                                            findNavController().navigate(ticketSummaryNavId, R.id.action_ticketSummary_to_creditCardWeb, bundleOf(
                                                "key_user_email" to viewModel.contactInfo.email,
                                                "key_order_id" to order.id,
                                                "key_payment_reference" to paymentModel,
                                                "key_price" to order.price,
                                                "key_time_diff" to 0,
                                                "key_expires_on" to fiveMinutesFromNow()
                                            ))
                                        }
                                    } else if (gateway == "PG_2C2P") {
                                        // For PG_2C2P, the payment token is passed instead of the
                                        // whole model, along with the saved-card flag and the logo
                                        // resource of selectedPaymentMethod.
                                        val order = viewModel.ticketSummary.orderModel
                                        val bundle = bundleOf(
                                            "key_user_email" to viewModel.contactInfo.email,
                                            "key_order_id" to order.id,
                                            "key_payment_token" to paymentModel?.paymentToken,
                                            "key_price" to order.price,
                                            "key_time_diff" to 0,
                                            "key_expires_on" to fiveMinutesFromNow(),
                                            "key_is_saved_card" to selectedSavedCard,
                                            "key_card_logo" to selectedPaymentMethod?.resId
                                        )
                                        // The card number pattern is added only for a new card; a
                                        // saved card's bundle has no such key.
                                        if (!selectedSavedCard)
                                            bundle.putString("key_card_number_pattern", selectedPaymentMethod?.cardNumberPattern)
                                        findNavController().navigate(ticketSummaryNavId, R.id.action_ticketSummaryFragment_to_creditCardFragment, bundle)
                                    }
                                }
                            }

                            // Leaves the run block after a success so that no later code in this
                            // branch runs.
                            return@run
                        }
                        is AddressErrorResult -> {
                            // Two known codes show local string resources; any other code shows
                            // the message carried by the result.
                            when (resource.code) {
                                CheckoutErrorCode.INVALID_PROMOTION -> this.handleError(resource.code, getString(R.string.promotion_invalid))
                                CheckoutErrorCode.UNAVAILABLE_PAYMENT_TYPE -> this.handleError(resource.code, getString(R.string.payment_type))
                                else -> this.handleError(resource.code, resource.message)
                            }
                        }
                    }
                }
                is TwoPaddedState -> this.fragment.run {
                    // On success this branch resets the shared session and sets discount to the
                    // sum of the promotion discounts. It then rebinds the summary, rebuilds the
                    // promotion list and refreshes reserve-seat and MPass state, in that order
                    // with false.
                    loadingState = resolveState(screenState.a, screenState.mode)
                    setLoading(loadingState != 0)
                    when (val resource = screenState.a) {
                        is AddressSuccessResult -> {
                            sharedViewModel.resetSession()
                            // For example, promotions with discounts 50 and 30 give 80, and an
                            // empty list gives 0.
                            binding.discount = viewModel.ticketSummary.orderModel.promotions.sumOf { it.discount }
                            binding.ticketSummary = viewModel.ticketSummary
                            // An areaCode missing from areaNameMap gets an empty area name instead
                            // of failing.
                            promotionAdapter.submitList(viewModel.ticketSummary.orderModel.promotions.map { promo -> promo.toAppliedPromoListModel(areaNameMap[promo.areaCode] ?: "") })
                            updateReserveSeatState()
                            updateMPassState(false)
                        }
                        is AddressErrorResult -> this.handleError(resource.code, resource.message)
                        is AddressLoadingResult -> {}
                    }
                }
                is SevenPaddedState -> this.fragment.run {
                    // Same steps as the promotion branch, but for vouchers: their summed discounts
                    // go to totalPrice, and the list goes to voucherAdapter.
                    loadingState = resolveState(screenState.a, screenState.mode)
                    setLoading(loadingState != 0)
                    when (val resource = screenState.a) {
                        is AddressSuccessResult -> {
                            sharedViewModel.resetSession()
                            binding.totalPrice = viewModel.ticketSummary.orderModel.vouchers.sumOf { it.discount }
                            binding.ticketSummary = viewModel.ticketSummary
                            voucherAdapter.submitList(viewModel.ticketSummary.orderModel.vouchers.map { coupon ->
                                coupon.toAppliedPromoListModel(areaNameMap[coupon.areaCode] ?: "")
                            })
                            updateReserveSeatState()
                            updateMPassState(false)
                        }
                        is AddressErrorResult -> {
                            this.handleError(resource.code, resource.message)
                        }
                        is AddressLoadingResult -> {
                        }
                    }
                }
                is DataOnlyState -> this.fragment.run {
                    // This branch passes 0 as the mode and, unlike the other result branches, does
                    // not call setLoading.
                    loadingState = resolveState(screenState.a, 0)
                    if (screenState.a is AddressSuccessResult) {
                        // On success, the selected method decides whether MobileCashAction is
                        // posted. That happens before handleOrderViewState sees the result.
                        val paymentModel = selectedPaymentMethod
                        if (paymentModel?.type == "M_CASH") {
                            viewModel.actions.post(MobileCashAction)
                        }
                    }
                    // handleOrderViewState receives the result in every case, whether loading,
                    // success or error.
                    handleOrderViewState(screenState.a)
                }
                is UserTypeState -> this.fragment.run {
                    binding.seatSelection = screenState.userType
                    // Any user type other than NONE and GUEST posts GuestLoginAction.
                    if (screenState.userType != UserType.NONE && screenState.userType != UserType.GUEST) {
                        viewModel.actions.post(GuestLoginAction)
                    }
                }
                is ContactState -> {
                    val contact = screenState.contact
                    // Nothing changes when the contact has no communication.
                    contact.communication?.let {
                        this.fragment.apply {
                            contactCommunication = it
                            // Counts as submitted only when the e-mail is non-empty and matches
                            // the pattern, and in that case the input layout is hidden. This
                            // branch never makes the layout visible again.
                            isContactSubmitted = it.email.isNotEmpty() && TextPatterns.EMAIL.isValid(it.email)
                            if (isContactSubmitted) {
                                binding.couponInputLayout.visibility = View.GONE
                            }
                            // couponState is nullable, so the form's phone and e-mail are copied
                            // only when a form is bound.
                            binding.couponState?.let { form ->
                                form.phone = it.phone
                                form.email = it.email
                            }
                        }
                    }
                }
                is FourPaddedState -> this.fragment.run {
                    // The shared session is reset on every state of this kind, including loading,
                    // before the result is examined.
                    sharedViewModel.resetSession()
                    loadingState = resolveState(screenState.a, screenState.mode)
                    setLoading(loadingState != 0)
                    // Marked in progress only while loading, so after a success the dialog check
                    // depends on isRefreshRequested and isProgressState.
                    isPaymentInProgress = screenState.a is AddressLoadingResult
                    when (val resource = screenState.a) {
                        is AddressSuccessResult -> {
                            sharedViewModel.isPaymentPending = false
                            // The dialog opens only if a refresh was requested and isProgressState
                            // has already been set true by a non-loading FivePaddedState.
                            if (isRefreshRequested && !isPaymentInProgress && isProgressState)
                                showPaymentMethodDialog()
                        }
                        is AddressErrorResult -> when (resource.code) {
                            // A paid order skips payment. A completed order sets the discount
                            // category and pops back to homeFragment, keeping it on the stack. An
                            // expired order sets isOrderExpired and pops one screen.
                            CheckoutErrorCode.ORDER_HAS_BEEN_PAID -> viewModel.actions.post(PaymentSkipAction)
                            CheckoutErrorCode.ORDER_ALREADY_COMPLETED -> {
                                MoviePreferences.discountCategory = MoreMenuCategory.DISCOUNTS
                                findNavController().popBackStack(R.id.homeFragment, false)
                            }
                            CheckoutErrorCode.ORDER_EXPIRED -> {
                                sharedViewModel.isOrderExpired = true
                                MoviePreferences.discountCategory = MoreMenuCategory.DISCOUNTS
                                findNavController().popBackStack()
                            }
                            else -> showErrorDialog(resource.message, errorCode = resource.code)
                        }
                        is AddressLoadingResult -> {}
                    }
                }
                is FivePaddedState -> this.fragment.run {
                    // isProgressState becomes true once the result is no longer loading, and then
                    // the same dialog conditions as the FourPaddedState success are checked. If
                    // that success arrived while isProgressState was still false, it is this later
                    // state that opens the dialog.
                    loadingState = resolveState(screenState.a, screenState.mode)
                    setLoading(loadingState != 0)
                    val notLoading = screenState.a !is AddressLoadingResult
                    isProgressState = notLoading
                    if (notLoading && isRefreshRequested && !isPaymentInProgress && isProgressState)
                        showPaymentMethodDialog()
                }
                is SixPaddedState -> this.fragment.run {
                    // On success this branch resets the session, rebinds the summary and sets
                    // subtotal to 0.0. It then replaces pendingItems with the order's coupons and
                    // builds the coupon list from them.
                    loadingState = resolveState(screenState.a, screenState.mode)
                    setLoading(loadingState != 0)
                    when (val resource = screenState.a) {
                        is AddressSuccessResult -> {
                            sharedViewModel.resetSession()
                            binding.ticketSummary = viewModel.ticketSummary
                            binding.subtotal = 0.0
                            // Clearing before addAll keeps pendingItems equal to the order's
                            // coupons, rather than growing with each repeated success.
                            viewModel.pendingItems.clear()
                            viewModel.pendingItems.addAll(viewModel.ticketSummary.orderModel.coupons)
                            couponAdapter.submitList(viewModel.pendingItems.map { coupon ->
                                coupon.toAppliedPromoListModel(areaNameMap[coupon.areaCode] ?: "")
                            })
                            updateReserveSeatState()
                            updateMPassState(false)
                        }
                        is AddressErrorResult ->
                            this.handleError(resource.code, resource.message)
                        is AddressLoadingResult -> {
                        }
                    }

                }
                is BooleanState -> fragment.binding.hasDiscount = screenState.flag
                is EightPaddedState -> this.fragment.run {
                    // Same as the promotion branch above, except that updateMPassState is called
                    // with true and runs before updateReserveSeatState.
                    loadingState = resolveState(screenState.a, screenState.mode)
                    setLoading(loadingState != 0)
                    when (val resource = screenState.a) {
                        is AddressSuccessResult -> {
                            sharedViewModel.resetSession()
                            binding.discount = viewModel.ticketSummary.orderModel.promotions.sumOf { it.discount }
                            binding.ticketSummary = viewModel.ticketSummary
                            promotionAdapter.submitList(viewModel.ticketSummary.orderModel.promotions.map { promo ->
                                promo.toAppliedPromoListModel(areaNameMap[promo.areaCode] ?: "")
                            })
                            updateMPassState(true)
                            updateReserveSeatState()
                        }
                        is AddressErrorResult -> {
                            this.handleError(resource.code, resource.message)
                        }
                        is AddressLoadingResult -> {
                        }
                    }
                }
                is NinePaddedState -> this.fragment.run {
                    // Same steps as the EightPaddedState branch: summed promotion discounts and a
                    // rebuilt promotion list, then updateMPassState(true) followed by
                    // updateReserveSeatState.
                    loadingState = resolveState(screenState.a, screenState.mode)
                    setLoading(loadingState != 0)
                    when (val resource = screenState.a) {
                        is AddressSuccessResult -> {
                            sharedViewModel.resetSession()
                            binding.discount = viewModel.ticketSummary.orderModel.promotions.sumOf { it.discount }
                            binding.ticketSummary = viewModel.ticketSummary
                            promotionAdapter.submitList(viewModel.ticketSummary.orderModel.promotions.map { promo ->
                                promo.toAppliedPromoListModel(areaNameMap[promo.areaCode] ?: "")
                            })
                            updateMPassState(true)
                            updateReserveSeatState()
                        }
                        is AddressErrorResult -> {
                            this.handleError(resource.code, resource.message)
                        }
                        is AddressLoadingResult -> {
                        }
                    }
                }
                else -> {}
            }
            else -> onPromotionSelected(value as SeatInfo)
        }
    }

    /**
     * The action is chosen by mode, and the item's id and areaCode are passed through unchanged.
     * invoke never sends modes 1 or 3 here, but a direct call with either one posts
     * PromotionAppliedAction.
     */
    fun onPromotionSelected(item: SeatInfo) {
        when (mode) {
            0 -> fragment.viewModel.actions.post(CouponAppliedAction(item.id, item.areaCode))
            2 -> fragment.viewModel.actions.post(VoucherAppliedAction(item.id, item.areaCode))
            else -> fragment.viewModel.actions.post(PromotionAppliedAction(item.id, item.areaCode))
        }
    }
}

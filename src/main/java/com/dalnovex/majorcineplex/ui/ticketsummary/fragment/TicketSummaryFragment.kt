/*
 * Shows an order's summary before payment and lets the user add promotion, voucher and coupon
 * codes, toggle M Pass, enter a contact e-mail and choose how to pay. The order comes from the
 * TicketSummaryModel in the arguments at creation. It is replaced later by OrderModel results on
 * orderState, or by an order left in sessionManager.updatedOrder when the screen resumes. Each
 * time the order is replaced, it is written onto the presenter's ticket summary and the binding,
 * adapters and discount totals are rebuilt from it. Payment starts when PaymentMethodsFragment
 * calls back onPayNow, and the navigation ids returned by the overrides tell the base class where
 * failure, success and ticket details lead.
 */
package com.dalnovex.majorcineplex.ui.ticketsummary.fragment

import app.binding.util.fiveMinutesFromNow
import android.os.Bundle
import android.util.Patterns
import android.view.View

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.ticketsummary.adapters.AppliedCouponAdapter
import app.ticketsummary.adapters.AppliedPromoAdapter
import app.base.fragment.OrderConfirmBaseFragment
import base.showMessageDialog
import config.FeatureFlags
import data.TicketRepository
import app.common.DateFormats
import app.api.CheckoutErrorCode
import app.api.ErrorCode
import app.api.ErrorType
import app.analytics.AddToCartTracker
import events.AnalyticsStore
import app.model.state2.BaseScreenState
import app.analytics.VisitCartPageEvent
import extensions.addBackPressedCallback
import extensions.onBackPressed
import app.promotion.MoreMenuCategory
import app.ui.movielist.CinemaDefaults
import app.model.MpassAvailabilityStatus
import navigation.NavigationHelper
import app.payment2.PayNowListener
import app.payment2.PaymentMethodsFragment
import app.model.state2.OptionalFlagState
import app.seatmap.TextChangeWatcher
import app.checkout.TicketSummaryPresenter

import com.dalnovex.majorcineplex.R
import app.databinding.TicketSummaryBinding2
import app.order.OrderIdRequest
import app.order.ApplyMPassAction
import app.order.ClearMPassAction
import app.payment.flow.PaymentFlowBase
import app.payment2.TicketSummaryHandler
import result.AddressErrorResult
import result.AddressResult
import app.analytics.AnalyticsTracker
import analytics.AnalyticsService
import result.AddressSuccessResult
import com.dalnovex.majorcineplex.domain.models.ContactModel
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.domain.models.PaymentModel
import com.dalnovex.majorcineplex.ui.common.MessageDialog
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.TicketSummaryModel

import kotlinx.serialization.json.Json
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * Implements PayNowListener so the payment-method sheet it opens can hand the chosen method back
 * to onPayNow.
 */
class TicketSummaryFragment : OrderConfirmBaseFragment<TicketSummaryBinding2>(R.layout.fragment_ticket_summary), PayNowListener {

    /**
     * These overrides give the base class its navigation actions: payment failure here, payment
     * success in getOrderTypeId and ticket details in getExtraFlags.
     */
    override fun getRequestType() = R.id.action_ticketSummaryFragment_to_paymentFailFragment

    /**
     * Koin scopes the presenter to this fragment, so it and the ticket summary it holds survive
     * view recreation.
     */
    private val presenter: TicketSummaryPresenter by koinViewModel()

    /**
     * getViewModel and getViewModel4 both hand the base class this same presenter, so the order
     * and payment flows share one state.
     */
    override fun getViewModel(): TicketSummaryPresenter = presenter

    override fun getViewModel4(): PaymentFlowBase = presenter

    override fun setLoading(loading: Boolean) {
        binding.loadingFlag = loading
    }

    override fun getOrderTypeId() = R.id.action_ticketSummaryFragment_to_paymentSuccessFragment

    /** The contact e-mail (the member's, or the one typed on the summary) the result and the e-ticket show. */
    override fun getEmail(): String = viewModel.contactInfo.email

    override fun getExtraFlags() = R.id.action_ticketSummaryFragment_to_ticketDetailsFragment

    override fun getDestinationId() = ticketSummaryNavId

    /** The screen's destination, which the order-status navigation starts from. */
    override fun getLayoutId() = ticketSummaryNavId

    val ticketSummaryNavId = R.id.ticketSummaryFragment

    var isRefreshRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments nothing is initialised. With arguments that lack a TicketSummaryModel
        // under key_ticket_summary, creation fails with IllegalStateException.
        val bundle = arguments
        bundle?.let {
            viewModel.initInputsModel(BundleCompat.getParcelable(it, "key_ticket_summary", TicketSummaryModel::class.java)
                ?: throw IllegalStateException("Ticket information is missing"))
        }

        CinemaDefaults.category = MoreMenuCategory.DISCOUNTS
    }

    override fun onResume() {
        super.onResume()

        // Re-requests the current order by its id when sessionManager.reloadOrder is set.
        if (sessionManager.reloadOrder) {
            viewModel.dispatch(OrderIdRequest(viewModel.getTicketSummary().orderModel.id))
        }
        isRefreshRequested = sessionManager.refreshRequested

        // The promotion and voucher lists are only resubmitted when non-empty, but coupons always
        // are. bindOrderSummary then rebuilds all three from the new order anyway. For example,
        // promotions of 50.0 and 30.0 give a promotionDiscount of 80.0.
        sessionManager.updatedOrder?.let { orderModel ->
            viewModel.getTicketSummary().orderModel = orderModel
            if (orderModel.promotions.isNotEmpty()) {
                binding.promotionDiscount = orderModel.promotions.sumOf { it.discount }
                promotionAdapter.submitList(orderModel.promotions.map { it.toAppliedPromoListModel(areaNameMap[it.areaCode].orEmpty()) })
            }
            if (orderModel.vouchers.isNotEmpty()) {
                binding.voucherDiscount = orderModel.vouchers.sumOf { it.discount }
                voucherAdapter.submitList(orderModel.vouchers.map { it.toAppliedPromoListModel(areaNameMap[it.areaCode].orEmpty()) })
            }
            val coupons = orderModel.coupons
            binding.couponDiscount = coupons.sumOf { it.discount }
            viewModel.couponModels.clear()
            viewModel.couponModels.addAll(coupons)
            couponAdapter.submitList(viewModel.couponModels.map { it.toAppliedPromoListModel(areaNameMap[it.areaCode].orEmpty()) })
            updateReserveSeatState()
            bindOrderSummary()
        }
        // Cleared after use so the same updated order is not applied again on the next resume.
        sessionManager.updatedOrder = null
        // Runs on every resume, with or without an updated order, and never shows the error dialog
        // from here.
        updateMPassState(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captures the countdown values from the summary. They are captured again just before each
        // code screen opens, so that screen starts from current values.
        viewModel.timeDiff = viewModel.getTicketSummary().getTimeDiff()
        viewModel.expiresOn = viewModel.getTicketSummary().orderModel.expiresOn.time

        bindOrderSummary()

        // Only a success whose data is an OrderModel replaces the order; other success data is
        // ignored. An error with a null errorCode shows nothing.
        viewModel.orderState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AddressSuccessResult -> {
                    val order = state.data as? OrderModel
                    if (order != null) {
                        viewModel.getTicketSummary().orderModel = order
                        updateReserveSeatState()
                        bindOrderSummary()
                    }
                }
                is AddressErrorResult -> state.errorCode?.let { handleError(it, state.message) }
                else -> Unit
            }
        }

        // Every screen state the presenter reports goes to the ticket summary handler; the values
        // it sets on the binding are bound after it.
        val stateHandler = TicketSummaryHandler(this, 3)
        viewModel.state.observe(viewLifecycleOwner) {
            stateHandler(it)
            binding.rebindFields()
        }

        // Back simply pops this screen; no order is cancelled here.
        addBackPressedCallback(this, viewLifecycleOwner) { findNavController().popBackStack() }

        // When isNavigatingBack is set, this screen pops itself right after setup.
        if (sessionManager.isNavigatingBack) {
            sessionManager.isNavigatingBack = false
            CinemaDefaults.category = MoreMenuCategory.DISCOUNTS
            findNavController().popBackStack()
        }

        viewModel.dispatch(AnalyticsStore)
        analyticsStore.launch(AddToCartTracker(analyticsStore, null), true)

        binding.btnPayment.setOnClickListener { showPaymentMethodDialog() }
        // The first tap only submits the contact details; once isContactSubmitted is true, the
        // same button opens ticket details.
        binding.btnContinue.setOnClickListener {
            if (!isContactSubmitted) {
                submitContactDetails()
            } else {
                NavigationHelper.navigate(findNavController(), ticketSummaryNavId, R.id.action_ticketSummaryFragment_to_ticketDetailsFragment, bundleOf())
            }
        }
        // Each code screen receives the current order under key_order. Any change it makes comes
        // back through sessionManager.updatedOrder in onResume.
        binding.btnAddPromotion.setOnClickListener {
            viewModel.timeDiff = viewModel.getTicketSummary().getTimeDiff()
            viewModel.expiresOn = viewModel.getTicketSummary().orderModel.expiresOn.time
            NavigationHelper.navigate(findNavController(), ticketSummaryNavId, R.id.action_ticketSummaryFragment_to_promotionCodeFragment, bundleOf("key_order" to viewModel.getTicketSummary().orderModel))
        }
        binding.btnAddVoucher.setOnClickListener {
            viewModel.timeDiff = viewModel.getTicketSummary().getTimeDiff()
            viewModel.expiresOn = viewModel.getTicketSummary().orderModel.expiresOn.time
            NavigationHelper.navigate(findNavController(), ticketSummaryNavId, R.id.action_ticketSummaryFragment_to_voucherCodeFragment, bundleOf("key_order" to viewModel.getTicketSummary().orderModel))
        }
        binding.btnAddCoupon.setOnClickListener {
            viewModel.timeDiff = viewModel.getTicketSummary().getTimeDiff()
            viewModel.expiresOn = viewModel.getTicketSummary().orderModel.expiresOn.time
            NavigationHelper.navigate(findNavController(), ticketSummaryNavId, R.id.action_ticketSummaryFragment_to_couponCodeFragment, bundleOf("key_order" to viewModel.getTicketSummary().orderModel))
        }

        binding.etEmail.addTextChangedListener(TextChangeWatcher {
            submitContactDetails()
        })

        binding.btnContact.setOnClickListener { submitContactDetails() }
        binding.btnChangeSeats.setOnClickListener { findNavController().popBackStack() }
        // Use M Pass (the switch, or its card) puts the member's M Pass on the order, or takes it off when it is on.
        val mPassClick = View.OnClickListener {
            val order = viewModel.getTicketSummary().orderModel
            // With an M Pass discount of 120.0 on the order the tap clears it; with none or 0.0 it
            // applies it. When isMPassValid is false the tap does nothing.
            if (isMPassValid) viewModel.dispatch(if ((order.discountModel?.mPass ?: 0.0) > 0.0) ClearMPassAction(order.id) else ApplyMPassAction(order.id))
        }
        binding.memberSwitch.setOnClickListener(mPassClick)
        binding.couponLayout.setOnClickListener(mPassClick)

        analyticsStore.trackCheckout()
        analyticsStore.trackCart()
        // The order is given to both analytics objects before trackViewCart, so the view-cart
        // event carries it.
        analyticsService.order = viewModel.getTicketSummary().orderModel
        analyticsStore.setOrder(viewModel.getTicketSummary().orderModel)
        analyticsService.trackViewCart()
    }

    override fun onPayNow(paymentMethod: PaymentMethodModel) {
        // Kept so the chosen method is still known after the payment result arrives. The payment
        // then starts with the method's type and saved card id.
        selectedPaymentMethod = paymentMethod
        viewModel.initialisePaymentWithSeatLockResultObserver(
            paymentCode = paymentMethod.type,
            cardId = paymentMethod.cardId
        )
    }

    fun showPaymentMethodDialog() {
        // Clears any e-mail error shown on the field before the sheet covers the screen.
        binding.tilEmail.isErrorEnabled = false
        val paymentMethodsFragment = PaymentMethodsFragment().apply {
            arguments = bundleOf("key_order" to this@TicketSummaryFragment.viewModel.getTicketSummary().orderModel)
            payNowListener = this@TicketSummaryFragment
        }
        paymentMethodsFragment.show(childFragmentManager, "tag_payment_fragment")
    }

    fun handleError(message: ErrorCode?, errString: String?) {
        // An already completed order pops back to home; home itself stays on the stack.
        if (message == CheckoutErrorCode.ORDER_ALREADY_COMPLETED) {
            CinemaDefaults.category = MoreMenuCategory.DISCOUNTS
            findNavController().popBackStack(R.id.homeFragment, false)
        } else if (message == ErrorType.SERVER_ERROR) {
            val displayModel = MessageDialog.DisplayModel(
                getString(R.string.error_message),
                "",
                positiveButtonText = getString(R.string.common_ok)
            )
            MessageDialog(
                callback = { showMessageDialog(null, errorCode = message) }
            ).apply {
                arguments = bundleOf("key_content" to displayModel)
                isCancelable = false
            }.show(childFragmentManager, "error_dialog_tag")
        } else {
            // Any other code shows the server's own text with the code.
            showMessageDialog(errString, errorCode = message)
        }
    }

    /**
     * Requires paymentModel.state to be an AddressSuccessResult, whose data becomes the payment
     * reference; any other state throws ClassCastException. The mobile banking screen gets a time
     * difference of 0 and an expiry from fiveMinutesFromNow(), not the order's expiresOn.
     */
    fun navigateToMobileBanking(paymentModel: OptionalFlagState, title: String) {
        val navController = findNavController()
        val bundle = bundleOf(
            "key_user_email" to viewModel.contactInfo.email,
            "key_mobile_number" to viewModel.contactInfo.mobileNumber,
            "key_payment_reference" to (paymentModel.state as AddressSuccessResult).data,
            "key_order_id" to viewModel.getTicketSummary().orderModel.id,
            "key_time_diff" to 0,
            "key_expires_on" to fiveMinutesFromNow(),
            "key_title" to title
        )
        NavigationHelper.navigate(navController, ticketSummaryNavId, R.id.action_ticketSummaryFragment_to_MobileBankingFragment, bundle)
    }

    /**
     * Called at view creation, on each orderState order and after an updated order on resume. It
     * rebuilds every total and list from the current orderModel, so it is safe to call repeatedly.
     */
    fun bindOrderSummary() {
        onBackPressed(this)
        getTicketRepository().checkoutType = "standard"
        binding.ticketSummary = viewModel.getTicketSummary()
        binding.contactForm = viewModel.contactInfo
        // The adapters are reattached on each call because a recreated view gets new RecyclerViews
        // while the lazy adapters persist.
        binding.rvPromotions.adapter = promotionAdapter
        binding.rvCoupons.adapter = couponAdapter
        binding.rvVouchers.adapter = voucherAdapter
        binding.promotionDiscount = viewModel.getTicketSummary().orderModel.promotions.sumOf { it.discount }
        binding.voucherDiscount = viewModel.getTicketSummary().orderModel.vouchers.sumOf { it.discount }
        binding.couponDiscount = viewModel.getTicketSummary().orderModel.coupons.sumOf { it.discount }
        promotionAdapter.submitList(viewModel.getTicketSummary().orderModel.promotions.map { model ->
            model.toAppliedPromoListModel(areaNameMap[model.areaCode] ?: "")
        })
        voucherAdapter.submitList(viewModel.getTicketSummary().orderModel.vouchers.map { model ->
            model.toAppliedPromoListModel(areaNameMap[model.areaCode] ?: "")
        })
        val coupons = viewModel.getTicketSummary().orderModel.coupons
        // couponModels is emptied and refilled so it mirrors the order's coupons exactly; the
        // coupon list is drawn from it, not from the order directly.
        viewModel.couponModels.clear()
        viewModel.couponModels.addAll(coupons)
        binding.couponDiscount = coupons.sumOf { it.discount }
        couponAdapter.submitList(viewModel.couponModels.map { it.toAppliedPromoListModel(areaNameMap[it.areaCode] ?: "") })
        updateReserveSeatState()
        // Rebinds once, after every binding variable above has been set.
        binding.rebindFields()
    }

    /**
     * isMPassValid is true only when the order has an M Pass with no error code. isOnlinePayment
     * is true only when the order's M Pass discount is above zero. For example, an M Pass with
     * errorCode ALREADY_USED_FOR_MOVIE gives isMember false and sets that status's text as
     * errorMessage.
     */
    fun updateMPassState(showErrorDialog: Boolean) {
        val mPass = viewModel.getTicketSummary().orderModel.mPass
        isMPassValid = mPass != null && mPass.errorCode == null
        binding.isMember = isMPassValid
        val discountModel = viewModel.getTicketSummary().orderModel.discountModel
        binding.isOnlinePayment = (discountModel?.mPass ?: 0.0) > 0.0
        val errorCode = viewModel.getTicketSummary().orderModel.mPass?.errorCode
        val string = when (errorCode) {
            null -> null
            MpassAvailabilityStatus.NOT_AVAILABLE_FOR_SHOWTIME -> getString(R.string.m_pass_not_available_for_showtime)
            MpassAvailabilityStatus.NOT_ELIGIBLE_FOR_SEAT -> getString(R.string.m_pass_not_eligible_for_selected_seat)
            MpassAvailabilityStatus.ALREADY_USED_FOR_MOVIE -> getString(R.string.m_pass_already_used_for_this_movie)
            MpassAvailabilityStatus.ALREADY_USED_FOR_ANOTHER_MOVIE -> getString(R.string.m_pass_already_used_another_showtime)
        }
        binding.errorMessage = string
        // The dialog appears only when requested and an error code exists; without a code the
        // message is null and nothing is shown.
        if (showErrorDialog && errorCode != null) {
            showMessageDialog(string, getString(R.string.m_pass_not_applied), getString(R.string.close))
        }
    }

    /** One bit per request in flight (OrderConfirmBaseFragment.stateFlags); any set bit shows loading. */
    var loadingState: Int
        get() = stateFlags
        set(value) {
            stateFlags = value
        }

    /** The loading mask after [state] of the request with bit [mode]. */
    fun resolveState(state: AddressResult, mode: Int): Int = updateStateFlag(state, mode)

    /** The error dialog with [message] (the error's own text for a known [errorCode]). */
    fun showErrorDialog(message: String?, title: String? = null, errorCode: ErrorCode? = null) =
        showMessageDialog(message, title, errorCode = errorCode)

    /** The cart analytics of the shared tracker and the screen's Firebase events. */
    val analyticsStore: AnalyticsTracker get() = sharedViewModel
    val analyticsService: AnalyticsService get() = getTicketRepository()

    /**
     * Set by updateMPassState and checked before any M Pass tap is dispatched.
     */
    var isMPassValid = false
    var isProcessing = false
    var selectedPaymentMethod: PaymentMethodModel? = null
    var isPaymentInProgress = false
    /**
     * Blocks repeat submissions in submitContactDetails and switches the Continue button to
     * navigation.
     */
    var isContactSubmitted = false
    var isProgressState = false

    /**
     * Sends nothing if the details were already submitted, no communication contact is known, or
     * the e-mail is empty or invalid. The phone number comes from contactCommunication.
     */
    fun submitContactDetails() {
        val email = viewModel.contactInfo.email
        if (!isContactSubmitted && contactCommunication != null && email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            contactCommunication?.let {
                viewModel.submitContactData(email, it.phone)
            }
        }
    }

    private val featureToggles: FeatureFlags by inject()
    private val ticketRepository: TicketRepository by inject()

    /**
     * Each adapter is created on first use and kept for the fragment's lifetime, and each gets its
     * own TicketSummaryHandler.
     */
    val promotionAdapter by lazy { AppliedPromoAdapter(TicketSummaryHandler(this, 4)) }
    val voucherAdapter by lazy { AppliedPromoAdapter(TicketSummaryHandler(this, 2)) }
    val couponAdapter by lazy { AppliedCouponAdapter(TicketSummaryHandler(this, 0)) }

    /**
     * Decoded once on first use. An area code missing from the map yields an empty area name in
     * the lists.
     */
    val areaNameMap: Map<String, String> by lazy { getAreaNameMap() }

    /**
     * While null, contact details are never submitted, because the phone number comes from it.
     */
    var contactCommunication: ContactModel.Communication? = null

    // Reserving needs a reservable, paid order and the feature switched on
    fun updateReserveSeatState() {
        // A reservable order priced 0.0 gives false; a reservable order priced 250.0 gives true
        // only if the Reserve_Seat feature is enabled.
        binding.termsAccepted = viewModel.getTicketSummary().orderModel.reservable
                && viewModel.getTicketSummary().orderModel.price != 0.0 &&
                featureToggles.isEnabled(COLUMN_RESERVE_SEAT)
    }

    companion object {
        /**
         * Name of the feature flag checked in updateReserveSeatState.
         */
        const val COLUMN_RESERVE_SEAT = "Reserve_Seat"
    }
}

/** Seat area names by area code, as the seat map passed them (JSON); empty when absent. */
private fun TicketSummaryFragment.getAreaNameMap(): Map<String, String> =
    arguments?.getString("key_area_code_seat_map")?.let { Json.decodeFromString<Map<String, String>>(it) } ?: emptyMap()

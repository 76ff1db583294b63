/*
 * A bottom sheet for choosing how to pay for a loyalty order, from method groups with providers,
 * saved cards or cash. updatePaymentMethods turns a list of method keys into adapter rows and
 * restores the previous choice. Each adapter click replaces selectedPayment and reports a method
 * reference and group to the shared view model, and the action button pays with that choice.
 * View-model navigation states go to a PaymentEventHandler. Guests skip the choice, because the
 * sheet pays at once with an empty model.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment

import app.ticketsummary.adapters.PaymentMethodAdapter
import app.ticketsummary.adapters.PaymentProviderAdapter
import app.ticketsummary.adapters.SavedCardAdapter
import analytics.AnalyticsService
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.base.fragment.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.PaymentModel
import com.dalnovex.majorcineplex.ui.state.ViewState
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel
import databinding.FragmentMgenPaymentMethodeSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.event.CodeEvent
import ui.event.SimpleOrderEvent
import ui.event.ReferenceEvent
import ui.event.UiEvent
import order.LoyaltyPaymentOrder
import app.mgen.ui.ProviderClickFunction
import result.AddressSuccessResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import common.getPaymentMethodIconRes
import payment.getPaymentMethods
import session.AuthMode
import app.home.filter.UserSession
import time.expiryTime
import app.account.LoyaltyViewModel2
import app.model.state.CartItem
import app.model.state.CartState
import app.mgen.ui.PaymentEventHandler
import app.mgen.ui.PaymentMethodClickListener

class MGenPaymentMethodeSelectionFragment :
    BaseBottomSheetFragment(R.layout.fragment_mgen_payment_methode_selection) {

    /**
     * Exposed to the router as destinationId.
     */
    val fragmentId: Int = R.id.mGenPaymentMethodeSelectionFragment

    /** The base's binding as this sheet's binding class. */
    @get:JvmName("getSheetBinding")
    private val binding: FragmentMgenPaymentMethodeSelectionBinding
        get() = getBinding() as FragmentMgenPaymentMethodeSelectionBinding

    val viewModel: LoyaltyViewModel2 by viewModel()
    /**
     * An empty list disables the saved-card section and skips preselecting the default card in
     * onViewCreated.
     */
    var savedCards = listOf<SavedCardListModel>()
    /**
     * A group click clears the old choice's flag and takes the group. If one of the group's
     * providers is flagged, that provider becomes the choice. For example, tapping E_WALLET with
     * TRUE_WALLET flagged reports ("TRUE_WALLET", "PAYMENT_GATEWAY") and sets walletSelected.
     */
    val paymentAdapter by lazy {
        PaymentMethodAdapter({
            (selectedPayment)?.paymentSelected = false
            selectedPayment = it
            // A group with providers (mobile banking, e-wallet) shows them and pays with the one selected.
            it.providerList.firstOrNull { provider -> provider.providerSelected }?.let { provider ->
                binding.setExpanded(true)
                providerAdapter.setItems(it.providerList)
                // The new model carries the provider's type, so selectedPayment.type names the
                // provider and not the group.
                selectedPayment = PaymentMethodModel(provider.resId, provider.methodName, type = provider.type)
            }
            // A picked method enables pay, as a restored choice does.
            binding.setActive(true)
            if (it.type == "M_CASH") {
                binding.setActive(true)
                binding.setChecked(true)
                viewModel.setSelectedPaymentMethod("", "M_CASH")
            } else {
                binding.setChecked(false)
                viewModel.setSelectedPaymentMethod(
                    it.providerList.firstOrNull { p -> p.providerSelected }?.type.orEmpty(),
                    "PAYMENT_GATEWAY",
                )
            }
            updateWalletFlags()
        })
    }
    /**
     * Picking a provider in the expanded list makes it the choice and reports its type under
     * PAYMENT_GATEWAY.
     */
    private val providerAdapter by lazy {
        PaymentProviderAdapter(
            {
                selectedPayment = it
                viewModel.setSelectedPaymentMethod(it.type, "PAYMENT_GATEWAY")
                updateWalletFlags()
            }
        )
    }
    val savedCardAdapter by lazy {
        SavedCardAdapter(
            {
                // Builds a model from the card with its numeric id as a string. That id is the
                // reference reported under SAVED_CARD.
                selectedPayment = PaymentMethodModel(
                    icon = it.paymentIconResId,
                    type = it.type.orEmpty(),
                    cardId = it.id.toString(),
                )
                viewModel.setSelectedPaymentMethod(
                    paymentMethodRef = selectedPayment!!.cardId.orEmpty(),
                    paymentGroup = "SAVED_CARD",
                )
                updateWalletFlags()
            },
        )
    }
    /**
     * Null means nothing is picked, and the action button then does nothing.
     */
    @JvmField var selectedPayment: PaymentMethodModel? = null
    var unusedIndex = 0
    /**
     * Index in the restored list of the group matched by updatePaymentMethods; -1 until a match.
     */
    @JvmField var selectedPaymentIndex = -1

    /**
     * Called with true while listState is anything but Success.
     */
    fun setLoading(value: Boolean) {
        binding.setVisible(value)
    }

    /**
     * Read once on first access. A member set later does not change it.
     */
    val isGuest by lazy {
        UserSession.member == null
    }

    val paymentTracker: AnalyticsService by inject()

    private fun navigateToMobileBanking(item: LoyaltyPaymentOrder, title: String) {
        val navController = findNavController()
        // Makes sure the view model is created before leaving this screen
        viewModel
        // The cast throws if item.flow is not a Success, so callers must pass a completed payment.
        val args = bundleOf(
            Pair("key_user_email", UserSession.member?.email),
            Pair("key_mobile_number", UserSession.member?.Phone),
            Pair("key_payment_reference", (item.flow as ViewState.Success<PaymentModel>).data),
            Pair("key_order_id", UserSession.loyaltyOrder?.id),
            Pair("key_time_diff", 0),
            Pair("key_expires_on", expiryTime()),
            Pair("key_title", title),
        )
        navController.navigate(
            R.id.mobileBankingFragment,
            args,
        )
    }

    /** The bank screen for a payment the router got as a cart state ([CartItem] holding the payment). */
    fun navigateToMobileBanking(state: CartItem, title: String) =
        navigateToMobileBanking(LoyaltyPaymentOrder(ViewState.Success((state.flow as AddressSuccessResult).data)), title)

    /** The sheet's binding, as its handlers name it. */
    fun binding() = binding

    /**
     * These accessors create the lazy adapters on first use, so handlers and onViewCreated share
     * the same instances.
     */
    fun paymentAdapter() = paymentAdapter

    fun providerAdapter() = providerAdapter

    fun savedCardAdapter() = savedCardAdapter

    fun paymentTracker() = paymentTracker

    /** The sheet's view model, as its click listener and dialog callbacks name it. */
    val viewModel3: LoyaltyViewModel2 get() = viewModel

    /** This sheet's destination, as its router names it. */
    val destinationId: Int get() = fragmentId

    /** A provider picked in the expanded group's list (ProviderClickFunction), as the adapter's factory names it. */
    fun onPaymentProviderMethodSelected(provider: PaymentMethodModel.ProviderModel) {
        // Builds a ProviderClickFunction bound to this fragment on each call and invokes it right
        // away with provider.
        ProviderClickFunction(1, this, MGenPaymentMethodeSelectionFragment::class.java, "onPaymentProviderMethodSelected",
            "onPaymentProviderMethodSelected(Lcom/dalnovex/majorcineplex/ui/ticketsummary/models/PaymentMethodModel\$ProviderModel;)V", 0)(provider)
    }

    /** The method keys of a cart state (any list), as the router hands them on. */
    fun updatePaymentMethods(methods: Collection<*>) = updatePaymentMethods(methods.filterIsInstance<String>())

    // Groups the available method keys into selectable models and restores the previous selection
    fun updatePaymentMethods(methods: List<String>) {
        // Insertion order sets row order, so each group appears where its first key came. For
        // example, keys TRUE_WALLET, CARD, MOBILE_BANKING_SCB, LINE give E_WALLET (TRUE_WALLET,
        // LINE), CARD, MOBILE_BANKING, if each key is in the catalogue.
        val list = LinkedHashMap<String, PaymentMethodModel>()
        // Catalogue of models by key. A missing group or provider key fails the non-null casts
        // below with an exception.
        val paymentSelectList = getPaymentMethods()

        // Cash only sets the binding flag and is never a row in paymentAdapter.
        methods.forEach { method ->
            when (method) {
                "M_CASH" -> binding.cashSelected = true
                "MOBILE_BANKING_BAY",
                "MOBILE_BANKING_BBL",
                "MOBILE_BANKING_KTB",
                "MOBILE_BANKING_SCB",
                "MOBILE_BANKING_KBANK",
                -> {
                    if (list["MOBILE_BANKING"] == null) {
                        list["MOBILE_BANKING"] = paymentSelectList["MOBILE_BANKING"] as PaymentMethodModel
                    }
                    list["MOBILE_BANKING"]?.providerList?.apply {
                        add(paymentSelectList[method] as PaymentMethodModel.ProviderModel)
                        // The first provider added stays flagged, so a group starts with its first
                        // key selected.
                        firstOrNull()?.providerSelected = true
                    }
                }

                "TRUE_WALLET",
                "SHOPEE_PAY",
                "LINE",
                -> {
                    if (list["E_WALLET"] == null) {
                        list["E_WALLET"] = paymentSelectList["E_WALLET"] as PaymentMethodModel
                    }
                    list["E_WALLET"]?.providerList?.apply {
                        add(paymentSelectList[method] as PaymentMethodModel.ProviderModel)
                        firstOrNull()?.providerSelected = true
                    }
                }

                else -> list[method] = paymentSelectList[method]?.let { it as? PaymentMethodModel } ?: return@forEach
            }
        }
        val listSelect = list.map { it.value }

        // Restores the last choice. A saved card marks the card with the matching id, cash
        // re-checks the cash row, and any other type flags the group whose own type or one of
        // whose providers matches.
        selectedPayment?.let { payment ->
            if (payment.type == "CARD" && payment.cardId.isNullOrEmpty() == false) {
                binding.setActive(true)
                savedCards.forEach { it.isSelected = it.id.toString() == payment.cardId }
            } else if (payment.type == "M_CASH") {
                binding.setActive(true)
                binding.setChecked(true)
            } else {
                listSelect.indices.forEach { index ->
                    listSelect[index].paymentSelected = listSelect[index].type == payment.type
                    listSelect[index].providerList.forEach {
                        it.providerSelected = it.type == payment.type
                        if (it.providerSelected) {
                            listSelect[index].paymentSelected = true
                        }
                    }

                    // With several matches, selectedPaymentIndex ends on the last one. A matched
                    // group with providers expands and lists them.
                    if (listSelect[index].paymentSelected) {
                        binding.setActive(true)
                        selectedPaymentIndex = index
                        if (listSelect[index].providerList.isNotEmpty()) {
                            binding.setExpanded(true)
                            providerAdapter.setItems(listSelect[index].providerList)
                        }
                    } else {
                        // The loop above cleared every provider flag, so each unmatched group gets
                        // its first provider flagged again.
                        listSelect[index].providerList.firstOrNull()?.providerSelected = true
                    }
                }
            }
        }

        // Runs even when nothing was restored, so the rows always show.
        paymentAdapter.setItems(listSelect)
    }

    fun updateWalletFlags() {
        // SHOPEE_PAY and every other type leave this false.
        binding.walletSelected = selectedPayment?.type == "LINE" || selectedPayment?.type == "TRUE_WALLET"
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            firstList.adapter = paymentAdapter
            secondList.adapter = providerAdapter
            thirdList.adapter = savedCardAdapter

            setEnabled(savedCards.isNotEmpty())
        }

        UserSession.loyaltyOrder?.let { binding.setPrice(it.price) }

        // The default card is preselected only when no choice exists yet. If no card is marked
        // default, nothing is chosen.
        if (savedCards.isNotEmpty() && selectedPayment == null) {
            savedCards.find { it.isDefault }?.let {
                selectedPayment = PaymentMethodModel(
                    resId = getPaymentMethodIconRes(it.brand),
                    type = "CARD",
                    paymentSelected = true,
                    cardId = it.id.toString(),
                )
                paymentTracker.logPaymentMethodSelected(selectedPayment, "recent_payment_method_clicked")
                binding.setActive(true)
            }
        }

        // Errors also count as not Success and keep loading shown.
        viewModel.listState.observe(viewLifecycleOwner) { state ->
            setLoading(state.flow !is ViewState.Success<*>)
        }

        // The sheet's states go to its router: the payment methods and options as they arrive, and a
        // payment made opens the picked method's own screen.
        val router = PaymentEventHandler(this, 1)
        // Only CartState values reach the router. Other navigation values are ignored.
        viewModel.navigation.observe(viewLifecycleOwner) { state ->
            if (state is CartState) router(state)
        }

        // Tied to viewLifecycleOwner, so the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back presses are consumed while this sheet is shown
        }

        binding.apply {
            // Collapses the provider list and passes -1 to the adapter's active payment.
            firstText.setOnClickListener {
                binding.setExpanded(false)
                paymentAdapter.setActivePayment(-1)
            }
            // The amount falls back to 0.0 when there is no loyalty order.
            actionButton.setOnClickListener {
                selectedPayment?.let {
                    viewModel.selectePayment(
                        selectedPayment = it,
                        amount = UserSession.loyaltyOrder?.price ?: 0.0,
                    )
                }
            }
            secondText.setOnClickListener {
                binding.setExpanded(false)
                paymentAdapter.setActivePayment(-1)
            }
            // The cancel text leaves the sheet; the cash row picks M Cash.
            ninthText.setOnClickListener(PaymentMethodClickListener(this@MGenPaymentMethodeSelectionFragment, 0))
            firstView.setOnClickListener(PaymentMethodClickListener(this@MGenPaymentMethodeSelectionFragment, 2))
        }

        // A guest pays straight away with an empty model through the action button. The return
        // skips the order events below.
        if (isGuest) {
            selectedPayment = PaymentMethodModel()
            binding.actionButton.callOnClick()
            return
        }

        // Only the CODE and REFERENCE auth modes with a loyalty order produce an event. Any other
        // case sends nothing.
        sendEvent(
            UserSession.loyaltyOrder?.id?.let { orderId ->
                when (UserSession.authMode) {
                    AuthMode.CODE -> CodeEvent(orderId)
                    AuthMode.REFERENCE -> ReferenceEvent(orderId)
                    else -> null
                }
            },
        )
        // Sent after any auth event, for every non-guest.
        viewModel.setResult(SimpleOrderEvent.INSTANCE)
    }

    /** Hands [event] to the view model; a null event (no loyalty order, or no event for the flow) is not sent. */
    private fun sendEvent(event: UiEvent?) {
        event?.let { viewModel.setResult(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Applied each time the dialog shows. If the standard sheet view is not found, neither
            // the backdrop nor the expansion is applied.
            setOnShowListener {
                val bottomSheet =
                    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                bottomSheet?.let {
                    // API 33 and above blur the window behind the sheet. Older versions use a
                    // drawable background instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        window?.setBackgroundBlurRadius(50)
                    } else {
                        window?.setBackgroundDrawableResource(
                            R.drawable.blurred_background,
                        )
                    }
                    BottomSheetBehavior.from(it).apply {
                        // Opens the sheet fully instead of at its peek height.
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    companion object
}

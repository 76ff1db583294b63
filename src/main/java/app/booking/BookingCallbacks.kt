/*
 * Runs one of several single-argument callbacks on the object in target, chosen by the integer
 * kind; target and argument are both cast to the types that kind expects, so a mismatched pair
 * throws ClassCastException. Kinds 0 to 3 pass a list to an adapter, pass a view state to a
 * promotion detail screen, scroll a promotion list to the top, or pop the back stack. Kind 4 sends
 * seat map events to the seat map fragment: it loads the seat plan, fills in the mobile number,
 * and checks a looked-up discount against the chosen promotion. Kind 5 builds the payment method
 * screen from user state and puts back the earlier selection. Every branch returns Unit, including
 * any unknown kind.
 */
package app.booking

import android.util.ArrayMap
import androidx.activity.OnBackPressedCallback
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.ContactModel
import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel
import com.dalnovex.majorcineplex.domain.models.PaymentOptionModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog.Model
import com.dalnovex.majorcineplex.ui.promotion.fragment.BasePromotionDetailFragment
import com.dalnovex.majorcineplex.ui.promotion.fragment.PromotionFragment
import androidx.fragment.app.Fragment
import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel
import app.viewstate.ContentViewState
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog as TwoButtonDialogFragment
import go.PaymentMethodCatalog
import app.api.CheckoutErrorCode
import app.model.PromotionType
import app.model.SeatMapModel
import app.model.SeatModel
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel
import app.seat.SeatDeselectedEvent
import app.seat.SeatErrorEvent
import app.seat.SeatEvent
import app.seat.SeatSelectedEvent
import app.seat.SeatTypeColors
import app.seat.SeatsClearedEvent
import app.seat.SeatsLoadedEvent
import seatutils.seatKey
import seatutils.ticketTypeKey
import seatmap.SeatMapActionLambda
import seatmap.SeatMapNoOpAction
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.databinding.PromotionsBinding as FragmentPromotionBinding
import app.databinding.SeatMapBinding
import app.model.state2.BaseUserState
import app.model.state2.ReadyState
import app.model.state2.UserInfoState
import app.deferred.DeferredAction
import app.payment2.DismissAction
import app.payment2.PaymentMethodsFragment
import app.ticketsummary.adapters.PaymentProviderAdapter
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.jvm.internal.Lambda

/** Several single-argument callbacks in one class; [kind] selects the one that runs on [target]. */
class BookingCallbacks(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 0 to 5 are the app's callbacks; no other kind is built.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Passes the argument unchanged to the adapter of the BookingCallbacks2 target; an
        // argument that is not a List throws ClassCastException.
        0 -> {
            (target as BookingCallbacks2).adapter.submitList(p1 as List<Nothing>)
            // Each branch ends with Unit so the function returns the same value whatever the kind.
            Unit
        }
        // Sends the ContentViewState to the promotion detail fragment, which handles it.
        1 -> {
            (target as BasePromotionDetailFragment).handleEvent(p1 as ContentViewState)
            Unit
        }
        2 -> {
            // The cast only checks the argument's type; its value is not used, and the list always
            // goes back to position 0.
            p1 as Int?
            ((target as PromotionFragment).binding as FragmentPromotionBinding).promotionList.scrollToPosition(0)
            Unit
        }
        3 -> {
            // The callback argument is only type-checked; navigation goes through the target
            // fragment's NavController.
            p1 as OnBackPressedCallback
            // popBackStack returns false when there is nothing to pop; that result is dropped
            // here.
            NavHostFragment.findNavController(target as Fragment).popBackStack()
            Unit
        }
        // Kind 4 branches on the SeatEvent subtype, and each subtype carries its result in ad.
        4 -> {
            when (val event = p1 as SeatEvent) {
                is SeatsClearedEvent -> {
                    // Despite its name, this event carries the result of loading the seat map.
                    val fragment = target as SeatMapFragment
                    val result = event.ad
                    // a result is only processed once
                    if (!result.consumed) {
                        result.consumed = true
                        // The loading flag comes from the result type alone, so success and error
                        // both clear the spinner before they are handled.
                        val isLoading = result is AddressLoadingResult
                        (fragment.getBinding() as SeatMapBinding).setLoading(isLoading)
                        if (!isLoading) {
                            if (result is AddressSuccessResult) {
                                val seatMap = result.data as SeatMapModel?
                                if (seatMap != null) {
                                    @Suppress("UNCHECKED_CAST")
                                    val ticketTypes = seatMap.ticketTypes as List<TicketTypeModel>
                                    fragment.showTimeAdapter.submitList(ticketTypes)
                                    // Ticket types are keyed by seat quantity and area code; when
                                    // two share a key, associateBy keeps the last one.
                                    val ticketTypeMap = ticketTypes.associateBy { ticketTypeKey(it.seatQuantity, it.areaCode) }
                                    val seatColors = ArrayMap<String, String>()
                                    for (ticketType in ticketTypes) {
                                        // Colours are keyed by area code only, so a later ticket
                                        // type in the same area replaces an earlier colour.
                                        seatColors[ticketType.areaCode] = SeatTypeColors.getSeatColor(ticketType.seatType)
                                    }
                                    val theater = seatMap.theater
                                    // A seat whose area code has no ticket type gets a null
                                    // colour, because the ArrayMap lookup returns null.
                                    val seatUiModels = ArrayList(theater.seats.map { seat -> (seat as SeatModel).toUiModel(seatColors[seat.areaCode]) })
                                    val seatManager = fragment.seatManager
                                    // Seats are keyed by row and column; a repeated position keeps
                                    // the last seat in the list.
                                    val seatPlanMap = seatUiModels.associateBy { seatKey(it.rowIndex, it.columnIndex) }
                                    // Both lookup maps are set on the seat manager before setSeats
                                    // runs.
                                    seatManager.seatPlanMap = seatPlanMap
                                    seatManager.seatTypeMap = ticketTypeMap
                                    val seatMapBinding = fragment.getBinding() as SeatMapBinding
                                    @Suppress("UNCHECKED_CAST")
                                    val selectedSeats = fragment.seatManager.selectedSeats as ArrayMap<String, String>
                                    // The seat view gets the grid size, the UI seats, and the
                                    // seats already selected, so earlier choices stay marked after
                                    // a reload.
                                    seatMapBinding.seatMap.setSeats(theater.totalRow, theater.totalColumn, seatUiModels, selectedSeats)
                                    for (ticketType in ticketTypes) {
                                        fragment.seatPrices[ticketType.areaCode] = ticketType.seatName
                                    }
                                }
                                // continue the booking once when returning from a successful login
                                val handle = NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle
                                if (handle != null) {
                                    // The flag is read from the previous back stack entry's
                                    // SavedStateHandle and then removed, so a later success result
                                    // does not resume booking a second time.
                                    val loginSuccessful = handle.get<Boolean>("key_login_successful")
                                    handle.remove<Boolean>("key_login_successful")
                                    // The flag is compared with true, so a missing or false value
                                    // does not continue.
                                    if (loginSuccessful == true) {
                                        fragment.continueBooking()
                                    }
                                }
                            } else if (result is AddressErrorResult) {
                                val error = result.errorCode
                                if (error == CheckoutErrorCode.TICKET_SALES_NOT_OPEN) {
                                    // The opening date is optional; when details is null, null is
                                    // passed.
                                    fragment.showAdvanceBookingError(result.details?.ticketSalesOpeningDate)
                                } else if (error == CheckoutErrorCode.FULLY_BOOKED) {
                                    val title = fragment.getString(R.string.sold_out)
                                    fragment.showErrorDialog(
                                        message = fragment.getString(R.string.sold_out_message),
                                        title = title,
                                        errorCode = result.errorCode,
                                        onDismiss = { SeatMapActionLambda(fragment, 2)() }
                                    )
                                } else {
                                    // Any other error code shows the server message with no title.
                                    fragment.showErrorDialog(message = result.message, errorCode = error)
                                }
                            }
                        }
                    }
                }
                is SeatSelectedEvent -> SeatMapFragment.activeSeats(target as SeatMapFragment, event.ad)
                is SeatErrorEvent -> SeatMapFragment.activeSeats(target as SeatMapFragment, event.ad)
                is SeatDeselectedEvent -> {
                    // Despite its name, this event carries a contact lookup result; loading and
                    // error results are ignored here.
                    val fragment = target as SeatMapFragment
                    val result = event.ad
                    if (result is AddressSuccessResult) {
                        val phone = (result.data as ContactModel?)?.communication?.phone
                        // A null phone leaves the binding unchanged; an empty phone is set but
                        // marked invalid.
                        if (phone != null) {
                            (fragment.getBinding() as SeatMapBinding).seatSelection?.mobileNumber = phone
                            (fragment.getBinding() as SeatMapBinding).seatSelection?.isValid = phone.length > 0
                        }
                    }
                }
                is SeatsLoadedEvent -> {
                    // This event carries a discount lookup result; a loading result is ignored and
                    // shows no spinner.
                    val fragment = target as SeatMapFragment
                    val result = event.ad
                    if (result !is AddressLoadingResult) {
                        if (result is AddressErrorResult) {
                            fragment.showLookupDiscountError(result.errorCode)
                        } else if (result is AddressSuccessResult) {
                            val discount = result.data as LookupDiscountModel?
                            if (discount != null) {
                                val promotion: PromotionModel? = fragment.discountInfo
                                // If the fragment has no discountInfo, the match only holds when
                                // the discount's id is also null.
                                if (promotion?.id == discount.id) {
                                    // A matching discount resumes booking with no dialog.
                                    fragment.continueBooking()
                                } else {
                                    // The match is made on the type's name string, and any name
                                    // other than COUPON or VOUCHER becomes PROMOTION.
                                    val promotionType = when (discount.type.name) {
                                        "COUPON" -> PromotionType.COUPON
                                        "VOUCHER" -> PromotionType.VOUCHER
                                        else -> PromotionType.PROMOTION
                                    }
                                    val id = discount.id
                                    val title: String = fragment.getString(R.string.discount_details_incorrect_match_title)
                                    val description: String = fragment.getString(R.string.discount_details_incorrect_match_description)
                                    val viewPromotion: String = fragment.getString(R.string.discount_details_incorrect_match_view_promotion)
                                    val backToSeats = fragment.getString(R.string.seat_map_back_to_seats)
                                    // The dialog model holds title, description, the two button
                                    // labels and an error icon.
                                    val model = Model(title, description, viewPromotion, backToSeats, R.drawable.ic_error)
                                    // One button runs a DeferredAction (kind 14) that carries the
                                    // promotion type and id; the other runs the shared no-op
                                    // action.
                                    val dialog = TwoButtonDialogFragment(
                                        DeferredAction(14, fragment, promotionType, id),
                                        SeatMapNoOpAction.INSTANCE
                                    )
                                    // The model reaches the dialog through its arguments Bundle,
                                    // under a fixed key.
                                    dialog.arguments = androidx.core.os.bundleOf(Pair("key_dialog_two_buttons_model", model))
                                    // Back press and outside taps cannot close the dialog, so one
                                    // of the two buttons must be pressed.
                                    dialog.isCancelable = false
                                    dialog.show(fragment.childFragmentManager, "tag_dialog_two_buttons")
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
            // Events of any other subtype do nothing.
            Unit
        }
        5 -> {
            // Kind 5 takes user state; ReadyState carries the payment options result and
            // UserInfoState carries the user's payment type.
            val state = p1 as BaseUserState
            if (state is ReadyState) {
                val fragment = target as PaymentMethodsFragment
                val result = state.state
                if (result is AddressLoadingResult) {
                    // A loading result only shows the spinner; the lists are left as they were.
                    fragment.binding.setIsLoading(true)
                } else if (result is AddressErrorResult) {
                    fragment.binding.setIsLoading(false)
                    // DismissAction kind 1 runs when the error dialog is dismissed.
                    PaymentMethodsFragment.showErrorDialog(fragment, result.message, DismissAction(fragment, 1))
                } else if (result is AddressSuccessResult) {
                    fragment.binding.setIsLoading(false)
                    val options = result.data as PaymentOptionModel?
                    if (options != null) {
                        // The fresh card models come first, so a selected saved card is marked on
                        // the list the adapter is given below.
                        fragment.savedCards = options.cards.map { it.toListModel() }
                        if (options.paymentTypes.isNotEmpty()) {
                            // Cash balance shows only when M_CASH is offered, the paymentType is
                            // not M_FREE_ONLINE and a balance is present; paymentType comes from
                            // an earlier UserInfoState.
                            if (options.paymentTypes.contains("M_CASH") && fragment.paymentType != "M_FREE_ONLINE" && options.cashBalance != null) {
                                fragment.binding.setShowCashBalance(true)
                                // Integer division truncates: a balance of 12345 becomes 123.
                                fragment.binding.setCashBalance(options.cashBalance.toInt() / 100)
                            } else {
                                fragment.binding.setShowCashBalance(false)
                            }
                            fragment.cardNumberPattern = options.cardNumberPattern
                            // Insertion order is kept, so methods appear in the order of
                            // paymentTypes; a group entry takes the place of its first member,
                            // e.g. [CARD, MOBILE_BANKING_SCB, M_CASH, LINE] gives CARD,
                            // MOBILE_BANKING, E_WALLET.
                            val methods = LinkedHashMap<String, PaymentMethodModel>()
                            val templates = PaymentMethodCatalog.defaultPaymentMethods()
                            for (type in options.paymentTypes) {
                                when (type) {
                                    "M_CASH" -> fragment.binding.setIsMCashEnabled(true)
                                    "MOBILE_BANKING_BAY", "MOBILE_BANKING_BBL", "MOBILE_BANKING_KTB",
                                    "MOBILE_BANKING_SCB", "MOBILE_BANKING_KBANK" -> {
                                        // banks are grouped as providers of one mobile banking entry
                                        if (methods["MOBILE_BANKING"] == null) {
                                            // The group template is added on the first bank type
                                            // only; later banks just add providers.
                                            methods["MOBILE_BANKING"] = templates["MOBILE_BANKING"] as PaymentMethodModel
                                        }
                                        val group = methods["MOBILE_BANKING"]
                                        if (group != null) {
                                            val providers = group.providerList as MutableList<PaymentMethodModel.ProviderModel>
                                            if (providers != null) {
                                                providers.add(templates[type] as PaymentMethodModel.ProviderModel)
                                                // After every add the first provider is marked
                                                // selected, so the first bank listed is the default.
                                                providers.firstOrNull()?.providerSelected = true
                                            }
                                        }
                                    }
                                    "TRUE_WALLET", "SHOPEE_PAY", "LINE" -> {
                                        // wallets are grouped as providers of one e-wallet entry
                                        if (methods["E_WALLET"] == null) {
                                            methods["E_WALLET"] = templates["E_WALLET"] as PaymentMethodModel
                                        }
                                        val group = methods["E_WALLET"]
                                        if (group != null) {
                                            val providers = group.providerList as MutableList<PaymentMethodModel.ProviderModel>
                                            if (providers != null) {
                                                providers.add(templates[type] as PaymentMethodModel.ProviderModel)
                                                // As with banks, the first wallet listed becomes the
                                                // default provider.
                                                providers.firstOrNull()?.providerSelected = true
                                            }
                                        }
                                    }
                                    else -> {
                                        // Types with no template in the catalog, or whose template
                                        // is not a PaymentMethodModel, are left out because the
                                        // safe cast returns null.
                                        val method = templates[type] as? PaymentMethodModel
                                        if (method != null) {
                                            methods[type] = method
                                        }
                                    }
                                }
                            }
                            // The adapter list follows the map's insertion order.
                            val paymentMethods = methods.map { it.value }
                            val selectedMethod = fragment.selectedPayment
                            if (selectedMethod != null) {
                                // A card selection counts only with a non-empty cardId; a CARD
                                // type without one falls through to the general matching below.
                                if (selectedMethod.type == "CARD" && !selectedMethod.cardId.isNullOrEmpty()) {
                                    fragment.binding.setHasSelectedPayment(true)
                                    for (card in fragment.savedCards as List<SavedCardListModel>) {
                                        // A saved card is matched by comparing its id as a string;
                                        // every other card is deselected.
                                        card.isSelected = card.id.toString() == selectedMethod.cardId
                                    }
                                } else if (selectedMethod.type == "M_CASH") {
                                    fragment.binding.setHasSelectedPayment(true)
                                    // M_CASH is shown by its own flag and is not part of the
                                    // method list.
                                    fragment.binding.setIsMCashSelected(true)
                                } else {
                                    // The index is the position in paymentMethods, the same list
                                    // submitted to the adapter below. selectedIndex
                                    // therefore matches an adapter position.
                                    paymentMethods.forEachIndexed { index, method ->
                                        method.paymentSelected = method.type == selectedMethod.type
                                        for (provider in method.providerList) {
                                            provider.providerSelected = provider.type == selectedMethod.type
                                            if (provider.providerSelected) {
                                                method.paymentSelected = true
                                            }
                                        }
                                        if (method.paymentSelected) {
                                            fragment.binding.setHasSelectedPayment(true)
                                            // If several methods match, the last matching index is
                                            // kept.
                                            fragment.selectedIndex = index
                                            if (method.providerList.isNotEmpty()) {
                                                // Only the selected group's providers go to the
                                                // wallet adapter.
                                                fragment.binding.setShowProviders(true)
                                                (fragment.walletAdapter.value as PaymentProviderAdapter).submitList(method.providerList)
                                            }
                                        } else {
                                            // The loop above cleared every provider in a group
                                            // that was not chosen, so the first provider is
                                            // selected again as its default.
                                            method.providerList.firstOrNull()?.providerSelected = true
                                        }
                                    }
                                }
                            }
                            // Submitted after selection flags are set, so the adapter shows the
                            // restored selection.
                            fragment.getCardAdapter().submitList(paymentMethods)
                            fragment.binding.setHasPaymentMethods(true)
                        } else {
                            fragment.binding.setHasPaymentMethods(false)
                            // DismissAction kind 0 runs when this no-method dialog is dismissed.
                            PaymentMethodsFragment.showErrorDialog(fragment, fragment.getString(R.string.no_payment_method), DismissAction(fragment, 0))
                        }
                        // savedCards already holds the new card models, with isSelected set for
                        // the restored card.
                        fragment.getSavedCardAdapter().submitList(fragment.savedCards)
                        fragment.binding.setHasSavedCards(fragment.savedCards.isNotEmpty())
                        // Called last, after all bindings and adapters for this result are
                        // updated.
                        fragment.updateWalletState()
                    } else {
                        // A success result with null data clears the method list flag and shows no
                        // dialog.
                        fragment.binding.setHasPaymentMethods(false)
                    }
                }
            } else if (state is UserInfoState) {
                val userInfo = state.userInfo
                if (userInfo != null) {
                    // A null user info or null type leaves the fragment's paymentType unchanged.
                    val type = userInfo.type
                    if (type != null) {
                        (target as PaymentMethodsFragment).paymentType = type.code
                    }
                }
            }
            Unit
        }
        else -> Unit
    }
}

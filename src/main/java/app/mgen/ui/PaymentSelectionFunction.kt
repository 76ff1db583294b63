/*
 * A two-argument function reference bound to the payment-method selection fragment. In invoke,
 * mode 0 handles a click on a payment method and any other mode handles a click on a saved card.
 * Both branches keep at most one item selected across the two lists, with selectedPaymentIndex -1
 * meaning no method is chosen, and store the result in selectedPayment. Each branch then redraws
 * the changed rows, sets the binding flags, logs a tracking event and calls updateWalletFlags.
 */
package app.mgen.ui

import app.ticketsummary.adapters.PaymentProviderAdapter
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenPaymentMethodeSelectionFragment
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel
import app.databinding.BaseMovieDetailBinding
import common.getPaymentMethodIconRes

// Mode 1 refers to onPaymentSavedCardMethodSelected, any other mode to onPaymentMethodSelected.
class PaymentSelectionFunction(
    fragment: MGenPaymentMethodeSelectionFragment,
    val mode: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(2, fragment, MGenPaymentMethodeSelectionFragment::class.java, if (mode != 1) "onPaymentMethodSelected" else "onPaymentSavedCardMethodSelected", if (mode != 1) "onPaymentMethodSelected(Lcom/dalnovex/majorcineplex/ui/ticketsummary/models/PaymentMethodModel;I)V" else "onPaymentSavedCardMethodSelected(Lcom/dalnovex/majorcineplex/ui/ticketsummary/models/SavedCardListModel;I)V", 0), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (this.mode) {
        0 -> {
            val selectedCard = p1 as PaymentMethodModel
            val position = (p2 as Number).toInt()
            val receiver = this.receiver as MGenPaymentMethodeSelectionFragment
            // A method chosen earlier is first toggled back off and its row redrawn, and the
            // provider panel is collapsed.
            if (receiver.selectedPaymentIndex != -1) {
                val currentMethod = receiver.paymentAdapter().currentList[receiver.selectedPaymentIndex] as PaymentMethodModel
                currentMethod.paymentSelected = !currentMethod.paymentSelected
                receiver.paymentAdapter().notifyItemChanged(receiver.selectedPaymentIndex)
                (receiver.binding() as BaseMovieDetailBinding).setExpanded(false)
            }
            // Clicking the row already chosen acts as a deselect. For example, if index 2 is
            // clicked again, the step above has turned its flag off, and the else branch then sets
            // the index to -1 and clears selectedPayment.
            if (receiver.selectedPaymentIndex != position) {
                receiver.selectedPayment = selectedCard
                receiver.selectedPaymentIndex = position
                // Choosing a method clears any selected saved card, so only one source is active.
                val deselectedCard = receiver.savedCardAdapter().currentList.firstOrNull { (it as SavedCardListModel).isSelected } as SavedCardListModel?
                deselectedCard?.let {
                    deselectedCard.isSelected = false
                    receiver.savedCardAdapter().notifyItemChanged(receiver.savedCardAdapter().currentList.indexOf(deselectedCard))
                }
                val providerMethod = receiver.paymentAdapter().currentList[receiver.selectedPaymentIndex] as PaymentMethodModel
                providerMethod.paymentSelected = !providerMethod.paymentSelected
                // A method with providers opens the provider list. If a provider is already
                // marked, selectedPayment becomes a model built from that provider rather than
                // from the method.
                if (providerMethod.providerList.isNotEmpty()) {
                    (receiver.binding() as BaseMovieDetailBinding).setExpanded(true)
                    receiver.providerAdapter().setItems(providerMethod.providerList)
                    val selectedProvider = providerMethod.providerList.firstOrNull { (it as PaymentMethodModel.ProviderModel).providerSelected } as PaymentMethodModel.ProviderModel?
                    selectedProvider?.let {
                        receiver.selectedPayment = PaymentMethodModel(it.resId, it.methodName, type = it.type)
                    }
                }
                receiver.paymentAdapter().notifyItemChanged(receiver.selectedPaymentIndex)
            } else {
                receiver.selectedPaymentIndex = -1
                receiver.selectedPayment = null
            }
            (receiver.binding() as BaseMovieDetailBinding).setActive(receiver.selectedPayment != null)
            receiver.paymentTracker().trackPaymentEvent(receiver.selectedPayment, "payment_page_payment_method_clicked")
            (receiver.binding() as BaseMovieDetailBinding).setChecked(false)
            receiver.updateWalletFlags()
            Unit
        }
        else -> {
            val selectedSavedCard = p1 as SavedCardListModel
            val position = (p2 as Number).toInt()
            val receiver = this.receiver as MGenPaymentMethodeSelectionFragment
            // Picking a saved card clears the method choice completely, whereas a method click
            // keeps the new index.
            if (receiver.selectedPaymentIndex != -1) {
                val currentMethod = receiver.paymentAdapter().currentList[receiver.selectedPaymentIndex] as PaymentMethodModel
                currentMethod.paymentSelected = !currentMethod.paymentSelected
                receiver.paymentAdapter().notifyItemChanged(receiver.selectedPaymentIndex)
                (receiver.binding() as BaseMovieDetailBinding).setExpanded(false)
                receiver.selectedPaymentIndex = -1
                receiver.selectedPayment = null
            }
            // The loop clears and redraws the first selected card it finds and then stops.
            for (i in 0 until receiver.savedCardAdapter().currentList.size) {
                if ((receiver.savedCardAdapter().currentList[i] as SavedCardListModel).isSelected) {
                    (receiver.savedCardAdapter().currentList[i] as SavedCardListModel).isSelected = false
                    receiver.savedCardAdapter().notifyItemChanged(i)
                    break
                }
            }
            (receiver.savedCardAdapter().currentList[position] as SavedCardListModel).isSelected = true
            // The payment is built from the brand's icon and the card id as a string, with type
            // CARD.
            receiver.selectedPayment = PaymentMethodModel(getPaymentMethodIconRes(selectedSavedCard.brand), type = "CARD", cardId = selectedSavedCard.id.toString())
            receiver.paymentTracker().trackPaymentEvent(receiver.selectedPayment, "recent_payment_method_clicked")
            receiver.savedCardAdapter().notifyItemChanged(position)
            (receiver.binding() as BaseMovieDetailBinding).setActive(true)
            (receiver.binding() as BaseMovieDetailBinding).setChecked(false)
            receiver.updateWalletFlags()
            Unit
        }
    }
}

/*
 * Handles a tap on a payment method row (kind 0) or a saved card row (kind 1) for the bound
 * PaymentMethodsFragment. A choice in one list clears the selection in the other. Each path then
 * updates selectedIndex and selectedPayment, notifies the changed rows, records tracking and
 * analytics, clears the error flag and calls updateWalletState last. The reference name and
 * signature given to the base class also follow kind.
 */
package app.payment2

import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel
import cards.CardBrands
import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentSelectionHandler(fragment: PaymentMethodsFragment, val kind: Int) :
    FunctionReferenceImpl(
        2,
        fragment,
        PaymentMethodsFragment::class.java,
        if (kind != 1) "onPaymentMethodSelected" else "onPaymentSavedCardMethodSelected",
        if (kind != 1) "onPaymentMethodSelected(Lcom/dalnovex/majorcineplex/ui/ticketsummary/models/PaymentMethodModel;I)V"
        else "onPaymentSavedCardMethodSelected(Lcom/dalnovex/majorcineplex/ui/ticketsummary/models/SavedCardListModel;I)V",
        0
    ),
    Function2<Any, Int, Any?> {
    operator override fun invoke(item: Any, index: Int) {
        when (kind) {
            0 -> with(receiver as PaymentMethodsFragment) {
                val paymentMethodModel = item as PaymentMethodModel
                val position = index
                // Flags are toggled, not set, so the row at selectedIndex must currently be marked
                // selected; it is switched off here before the tapped row is handled.
                if (selectedIndex != -1) {
                    (paymentAdapter.currentList[selectedIndex] as PaymentMethodModel).apply {
                        setPaymentSelected(!paymentSelected)
                    }
                    paymentAdapter.notifyItemChanged(selectedIndex)
                    binding.setLoading(false)
                }

                // Tapping a new row selects it. Tapping the row that is already selected leaves it
                // switched off by the step above and clears the selection, so tapping row 2 twice
                // ends with selectedIndex -1.
                if (selectedIndex != position) {
                    selectedPayment = paymentMethodModel
                    selectedIndex = position

                    (savedCardAdapter.currentList.firstOrNull { (it as SavedCardListModel).isSelected } as SavedCardListModel?)?.apply {
                        setSelected(false)
                        savedCardAdapter.notifyItemChanged(savedCardAdapter.currentList.indexOf(this))
                    }

                    (paymentAdapter.currentList[selectedIndex] as PaymentMethodModel).apply {
                        setPaymentSelected(!paymentSelected)

                        // A method with providers lists them in providerAdapter, and a provider
                        // already marked selected replaces selectedPayment with a model built from
                        // its fields.
                        if (providerList.isNotEmpty()) {
                            binding.setLoading(true)
                            providerAdapter.submitList(providerList)
                            providerList.firstOrNull { it.providerSelected }?.let {
                                selectedPayment = PaymentMethodModel(
                                    resId = it.resId,
                                    methodName = it.methodName,
                                    type = it.type
                                )
                            }
                        }
                    }
                    paymentAdapter.notifyItemChanged(selectedIndex)
                } else {
                    selectedIndex = -1
                    selectedPayment = null
                }

                binding.setExpanded(selectedPayment != null)
                // Pay now is enabled while a payment is selected.
                binding.setSelected(selectedPayment != null)
                viewModel.trackPaymentMethod(selectedPayment, "payment_page_payment_method_clicked")
                // Analytics change only when the type is not null; here the type goes to both
                // paymentType and orderType.
                selectedPayment?.type?.let {
                    analyticsStore.apply {
                        paymentType = it
                        orderType = it
                    }
                }
                this.binding.setError(false)
                this.updateWalletState()
            }
            else -> with(receiver as PaymentMethodsFragment) {
                val savedCardModel = item as SavedCardListModel
                val position = index
                // Any selected method row is switched off and the method selection cleared before
                // the card is chosen.
                if (selectedIndex != -1) {
                    (paymentAdapter.currentList[selectedIndex] as PaymentMethodModel).apply {
                        setPaymentSelected(!paymentSelected)
                    }
                    paymentAdapter.notifyItemChanged(selectedIndex)
                    binding.setLoading(false)
                    selectedIndex = -1
                    selectedPayment = null
                }

                // Only the first selected card found is cleared. The tapped card is then marked
                // selected even if it was the one just cleared, so tapping it again keeps it
                // selected.
                for (i in 0 until savedCardAdapter.currentList.size) {
                    if ((savedCardAdapter.currentList[i] as SavedCardListModel).isSelected) {
                        (savedCardAdapter.currentList[i] as SavedCardListModel).setSelected(false)
                        savedCardAdapter.notifyItemChanged(i)
                        break
                    }
                }
                (savedCardAdapter.currentList[position] as SavedCardListModel).setSelected(true)
                // The card becomes a CARD payment built from its id and brand icon. Unlike the
                // method path, expanded and selected are always set true and orderType is left
                // unchanged.
                selectedPayment = PaymentMethodModel(
                    cardId = savedCardModel.id.toString(),
                    resId = CardBrands.brandIcon(savedCardModel.brand),
                    type = "CARD"
                )
                viewModel.trackPaymentMethod(selectedPayment, "recent_payment_method_clicked")
                selectedPayment?.type?.let { analyticsStore.paymentType = it }
                savedCardAdapter.notifyItemChanged(position)
                binding.setExpanded(true)
                binding.setSelected(true)
                binding.setError(false)
                updateWalletState()
            }
        }
    }
}

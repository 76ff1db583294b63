/*
 * A one-argument function reference bound to the payment-method selection fragment and run when a
 * provider is clicked. It replaces selectedPayment with a model built from that provider, logs a
 * tracking event, unchecks the binding and refreshes the wallet flags.
 */
package app.mgen.ui

import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenPaymentMethodeSelectionFragment
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import app.databinding.BaseMovieDetailBinding

class ProviderClickFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val clickedProvider = p1 as PaymentMethodModel.ProviderModel
        val fragment = this.receiver as MGenPaymentMethodeSelectionFragment
        // paymentSelected copies the provider's own selected flag as it stands at click time.
        fragment.selectedPayment = PaymentMethodModel(clickedProvider.resId, clickedProvider.methodName, type = clickedProvider.type, paymentSelected = clickedProvider.providerSelected)
        fragment.paymentTracker().trackPaymentEvent(fragment.selectedPayment, "payment_page_payment_provider_clicked")
        (fragment.binding() as BaseMovieDetailBinding).setChecked(false)
        fragment.updateWalletFlags()
        return Unit
    }
}

/*
 * A function reference bound to a PaymentMethodsFragment for a provider tap. It sets
 * selectedPayment to a model copied from the provider, including its selected flag. It then tracks
 * the click, stores the type in analytics, clears the error flag and calls updateWalletState,
 * leaving selectedIndex and the adapters unchanged.
 */
package app.payment2

import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ProviderSelectionHandler(arity: Int, boundReceiver: Any, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<PaymentMethodModel.ProviderModel, Any?> {
    operator override fun invoke(item: PaymentMethodModel.ProviderModel) {
        with(receiver as PaymentMethodsFragment) {
            selectedPayment = PaymentMethodModel(
                resId = item.resId,
                methodName = item.methodName,
                type = item.type,
                paymentSelected = item.providerSelected
            )
            viewModel.trackPaymentMethod(selectedPayment, "payment_page_payment_provider_clicked")
            selectedPayment?.type?.let {
                analyticsStore.paymentType = it
            }
            binding.setError(false)
            updateWalletState()
        }
    }
}

/*
 * Creates a payment list adapter by kind, each with a handler bound to the viewModel fragment.
 * Kind 0 gives a method adapter with a kind 0 PaymentSelectionHandler, and 1 a provider adapter
 * with a ProviderSelectionHandler. Any other kind gives a saved-card adapter with a kind 1
 * PaymentSelectionHandler.
 */
package app.payment2

import app.ticketsummary.adapters.PaymentMethodAdapter
import app.ticketsummary.adapters.PaymentProviderAdapter
import app.ticketsummary.adapters.SavedCardAdapter

public class PaymentAdapterFactory(val viewModel: PaymentMethodsFragment, val kind: Int) : Function0<Any> {
    operator override fun invoke(): Any  = when (kind) {
        0 -> PaymentMethodAdapter(PaymentSelectionHandler(viewModel, 0))
        1 -> PaymentProviderAdapter(
            ProviderSelectionHandler(
                1,
                viewModel,
                PaymentMethodsFragment::class.java,
                "onPaymentProviderMethodSelected",
                "onPaymentProviderMethodSelected(Lcom/dalnovex/majorcineplex/ui/ticketsummary/models/PaymentMethodModel\$ProviderModel;)V",
                0
            )
        )
        else -> SavedCardAdapter(PaymentSelectionHandler(viewModel, 1))
    }
}

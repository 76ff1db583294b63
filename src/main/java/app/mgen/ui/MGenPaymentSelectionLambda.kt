/*
 * Bundles the zero-argument actions of the MGen payment selection fragment into one class,
 * selected by kind. Kind 0 posts the session's loyalty order id as an event on the fragment's view
 * model and pops back to home. Kinds 1 and 2 navigate back. Kinds 3 and 4 build the payment method
 * and provider adapters, and any other kind builds the saved-card adapter, each wired to call back
 * into the fragment.
 */
package app.mgen.ui

import app.home.filter.UserSession
import app.ticketsummary.adapters.PaymentMethodAdapter
import app.ticketsummary.adapters.PaymentProviderAdapter
import app.ticketsummary.adapters.SavedCardAdapter
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenPaymentMethodeSelectionFragment
import kotlin.NoWhenBranchMatchedException as UnexpectedBranchException
import kotlin.jvm.internal.Lambda
import ui.event.OrderIdEvent as PrimaryOrderEvent
import ui.event.OrderIdRequestEvent as SecondaryOrderEvent
import androidx.navigation.fragment.NavHostFragment

class MGenPaymentSelectionLambda(
    val fragment: MGenPaymentMethodeSelectionFragment,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> { // publish the order event, then return to home
                val companion = MGenPaymentMethodeSelectionFragment.Companion
                val loyaltyOrder = UserSession.loyaltyOrder
                // Without a loyalty order no event is posted, but the pop to home below still
                // happens.
                if (loyaltyOrder != null) {
                    val liveData = fragment.viewModel3.orderEvent
                    // The authMode ordinal, written by PersonalInfoLambda from the member's
                    // purchase flow, picks the event type. Ordinal 0 gives OrderIdEvent and 1
                    // gives OrderIdRequestEvent, both carrying the order id. Any other ordinal
                    // throws.
                    val ordinal = UserSession.authMode.ordinal
                    val event = when (ordinal) {
                        0 -> PrimaryOrderEvent(loyaltyOrder.id)
                        1 -> SecondaryOrderEvent(loyaltyOrder.id)
                        else -> throw UnexpectedBranchException()
                    }
                    liveData.value = event
                }
                val navController = NavHostFragment.findNavController(fragment)
                // Returns popBackStack's Boolean, which is false when homeFragment is not on the
                // back stack. Passing inclusive false keeps home itself on screen.
                return navController.popBackStack(R.id.homeFragment, false)
            }
            1 -> { // navigate back
                val companion = MGenPaymentMethodeSelectionFragment.Companion
                NavHostFragment.findNavController(fragment).navigateBack()
                return Unit
            }
            2 -> { // navigate back
                val companion = MGenPaymentMethodeSelectionFragment.Companion
                NavHostFragment.findNavController(fragment).navigateBack()
                return Unit
            }
            3 -> { // payment method adapter
                // The fragment is wrapped with kind 0 here and with kind 1 for the saved-card
                // adapter, so the two adapters get separate callbacks.
                return PaymentMethodAdapter(PaymentSelectionFunction(fragment, 0))
            }
            4 -> { // payment provider adapter
                return PaymentProviderAdapter(fragment::onPaymentProviderMethodSelected)
            }
            else -> { // saved card adapter
                return SavedCardAdapter(PaymentSelectionFunction(fragment, 1))
            }
        }
    }
}

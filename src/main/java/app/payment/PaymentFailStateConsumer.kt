/*
 * Callback for the failure screen, by index: 0 runs the post-failure navigation, and any other
 * index reacts to TrailerPlayed events. A finished result, success or error, clears the binding's
 * visible flag and moves to account management; a loading result sets the flag.
 */
package app.payment

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.payment.fragments.PaymentFailFragment
import result.AddressErrorResult
import result.AddressSuccessResult
import result.AddressLoadingResult
import app.databinding.FragmentPaymentFailBinding
import app.home.filter.UserSession
import app.watchlist.event.TrailerEvent
import app.watchlist.event.TrailerPlayed
import navigation.NavigationHelper
import androidx.navigation.fragment.NavHostFragment

class PaymentFailStateConsumer(
    val fragment: PaymentFailFragment,
    val index: Int,
) : (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        val result = Unit
        when (index) {
            0 -> {
                fragment.navigateAfterFailure()
                return result
            }
            else -> {
                // Other input types throw ClassCastException, and other trailer events are
                // ignored.
                val event = o as TrailerEvent
                if (event is TrailerPlayed) {
                    val item = event.item
                    // Success and error take the same path; the result's content is not read.
                    if (item is AddressErrorResult || item is AddressSuccessResult) {
                        (fragment.getBinding() as FragmentPaymentFailBinding).setVisible(false)
                        // A loaded session jumps straight to account management. Otherwise the
                        // action is used, from this screen as the current destination.
                        if (UserSession.isLoaded) {
                            // False keeps account management on the stack; if it is not on the
                            // stack, nothing is popped.
                            NavHostFragment.findNavController(fragment).popBackStack(R.id.accountManagementFragment, false)
                        } else {
                            NavigationHelper.navigate(NavHostFragment.findNavController(fragment), fragment.destinationId, R.id.action_paymentFailedFragment_toAccountManagementFragment, null)
                        }
                    } else if (item is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentPaymentFailBinding).setVisible(true)
                    }
                }
                return result
            }
        }
    }
}

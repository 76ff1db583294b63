/*
 * When invoked, pops the card screen's back stack to the seat map for index 0 or to home for any
 * other index.
 */
package app.payment

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardFragment
import androidx.navigation.fragment.NavHostFragment

class CreditCardNavLambda(
    val fragment: CreditCardFragment,
    val index: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            // False keeps the target screen itself on the stack.
            0 -> NavHostFragment.findNavController(fragment).popBackStack(R.id.seatMapFragment, false)
            else -> NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false)
        }
    }
}

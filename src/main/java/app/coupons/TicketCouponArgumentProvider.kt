/*
 * Returns a TicketCouponDetailFragment value by kind: the anchor screen id, the order id (empty
 * when absent), or, for any other kind, the Boolean result of popping the back stack.
 */
package app.coupons

import com.dalnovex.majorcineplex.ui.coupons.TicketCouponDetailFragment
import androidx.navigation.fragment.NavHostFragment

class TicketCouponArgumentProvider(
    private val fragment: TicketCouponDetailFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // getInt gives 0 for an absent key, so this throws only when there is no arguments bundle.
        0 -> fragment.arguments?.getInt("key_anchor_screen")
            ?: throw IllegalStateException("Anchor fragment missing")

        1 -> fragment.arguments?.getString("arg_order_id") ?: ""
        else -> NavHostFragment.findNavController(fragment).popBackStack()
    }
}

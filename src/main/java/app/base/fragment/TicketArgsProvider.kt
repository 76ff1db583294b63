/*
 * Supplies order-confirmation values by index: the anchor destination id, the order id, or a
 * return to the seat map.
 */
package app.base.fragment

import com.dalnovex.majorcineplex.R
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment

class TicketArgsProvider(private val fragment: OrderConfirmBaseFragment<*>, private val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when(index) {
            // Falls back to ticketSummaryFragment both when arguments are null and when the key is
            // absent.
            0 -> fragment.arguments?.getInt("key_anchor_id", R.id.ticketSummaryFragment) ?: R.id.ticketSummaryFragment
            // Fails fast with IllegalStateException if there are no arguments or no order id.
            1 -> fragment.arguments?.getString("key_order_id") ?: throw IllegalStateException("OrderId Missing")
            else -> {
                NavHostFragment.findNavController(fragment).popBackStack(R.id.seatMapFragment, false)
            }
        }
    }
}

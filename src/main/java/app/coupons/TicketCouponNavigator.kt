/*
 * Serves as a one-argument callback for TicketCouponDetailFragment. Kind 0 treats the argument as
 * navigation options and sets a pop-up. Any other kind passes the chosen PromoTicketTypeModel to
 * submitTicketType.
 */
package app.coupons

import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel
import com.dalnovex.majorcineplex.ui.coupons.TicketCouponDetailFragment
import androidx.navigation.NavOptionsBuilder

class TicketCouponNavigator(
    private val fragment: TicketCouponDetailFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // An argument of the wrong type for the kind throws ClassCastException.
        if (kind == 0) {
            // Fills the navigation options builder: pop up to this screen's id, inclusive.
            val builder = p1 as NavOptionsBuilder
            builder.popUpTo(fragment.ticketSummaryScreenId) { inclusive = true }
        } else {
            fragment.submitTicketType(p1 as PromoTicketTypeModel)
        }
    }
}

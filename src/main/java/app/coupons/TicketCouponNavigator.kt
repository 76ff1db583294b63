package app.coupons

import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel
import com.dalnovex.majorcineplex.ui.coupons.TicketCouponDetailFragment
import w4.b1_2
import w4.o0_2

class TicketCouponNavigator(
    private val fragment: TicketCouponDetailFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Kind 0 expects p1 to be the options builder. Otherwise it must be a
        // PromoTicketTypeModel.
        if (kind == 0) {
            // Fills the navigation options builder with this screen's id and its flags.
            val builder = p1 as o0_2
            builder.d = fragment.ticketSummaryScreenId
            builder.e = false
            val flags = b1_2()
            flags.a = true
            // builder.e ends up true, because flags.a is set true and copied over the earlier
            // false.
            builder.e = flags.a
            builder.f = flags.b
        } else {
            fragment.submitTicketType(p1 as PromoTicketTypeModel)
        }
    }
}

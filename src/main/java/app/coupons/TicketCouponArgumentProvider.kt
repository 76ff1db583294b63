package app.coupons

import com.dalnovex.majorcineplex.ui.coupons.TicketCouponDetailFragment
import com.huawei.location.b_2

class TicketCouponArgumentProvider(
    private val fragment: TicketCouponDetailFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // getInt gives 0 for a missing key, so this throws only when there is no bundle.
        0 -> fragment.arguments?.getInt("key_anchor_screen")
            ?: throw IllegalStateException("Anchor fragment missing")

        // A missing order id becomes an empty string.
        1 -> fragment.arguments?.getString("arg_order_id") ?: ""
        else -> b_2.k(fragment).t()
    }
}

package app.promotion

import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionFragment
import kotlin.jvm.internal.Lambda

// Reads the anchor screen (case 0) or the order id from the fragment arguments
internal class TicketPromotionArgs(
    val owner: TicketPromotionFragment,
    val case: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (case) {
        0 -> {
            // Missing arguments throw, but a missing key still reads as 0 from getInt.
            val arguments = owner.arguments ?: throw IllegalStateException("Anchor fragment missing")
            arguments.getInt("key_anchor_screen")
        }

        else -> owner.arguments?.getString("arg_order_id")
    }
}

/*
 * Reads TicketPromotionListFragment's arguments by case. Case 0 returns the int key_anchor_screen,
 * which is 0 if the key is absent, and throws if there are no arguments. Other cases return
 * arg_order_id, or null.
 */
package app.promotion

import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionListFragment
import kotlin.jvm.internal.Lambda

internal class TicketPromotionListArgs(
    val owner: TicketPromotionListFragment,
    val case: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (case) {
        0 -> {
            val arguments = owner.arguments ?: throw IllegalStateException("Anchor fragment missing")
            arguments.getInt("key_anchor_screen")
        }

        else -> owner.arguments?.getString("arg_order_id")
    }
}

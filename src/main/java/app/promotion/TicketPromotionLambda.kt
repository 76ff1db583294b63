/*
 * Handles one-argument callbacks of TicketPromotionDetailFragment by case and returns Unit. Case 0
 * makes a NavOptionsBuilder pop back to ticketSummaryFragmentId, removing that destination too.
 * Any other case passes the argument, as a PromoTicketTypeModel, to selectTicketType.
 */
package app.promotion

import androidx.navigation.NavOptionsBuilder
import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel
import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment
import kotlin.jvm.internal.Lambda

internal class TicketPromotionLambda(
    val caller: TicketPromotionDetailFragment,
    val case: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(m: Any?): Any = when (case) {
        0 -> {
            val walkinToTicketType = m as NavOptionsBuilder
            walkinToTicketType.apply {
                popUpTo(caller.ticketSummaryFragmentId) {
                    inclusive = true
                }
            }
            Unit
        }

        else -> {
            val ticketType = m as PromoTicketTypeModel
            caller.selectTicketType(ticketType)
            Unit
        }
    }
}

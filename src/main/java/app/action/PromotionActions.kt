package app.action

import app.model.PromotionType
import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel

/**
 * Applies the discount [code] of promotion [id] (in area [areaCode]) to order [orderId]. The type
 * of the looked-up [discount] decides the call; without one the code is applied as a promotion.
 */
class DiscountCodeAction(
    @JvmField val orderId: String,
    @JvmField val id: String,
    @JvmField val code: String,
    @JvmField val areaCode: String?,
    @JvmField val discount: LookupDiscountModel?,
)

/** Shows the [lookup] already in hand, or loads the promotion [code] when there is none. */
class LookupPromotionAction(@JvmField val code: String, @JvmField val lookup: LookupDiscountModel?)

/**
 * Quotes the ticket discount [code] of promotion [id] for order [orderId]. The type of the
 * looked-up [ticket] decides the call; without one the code is quoted as a promotion.
 */
class PromoTicketAction(
    @JvmField val orderId: String,
    @JvmField val id: String,
    @JvmField val code: String,
    @JvmField val ticket: LookupDiscountModel?,
)

/** Loads the discount terms. */
object LoadDiscounts

/** Redeems the discount [id] of type [code]. */
class LoadPromotionDetail(@JvmField val id: String, @JvmField val code: PromotionType)

package events

/**
 * Asked by the M-coupon screen's terms text for the coupon [promotionId]: the checkout view model
 * loads the discount terms, which the screen shows with the coupon's own conditions.
 */
class RefreshCouponEvent(@JvmField val promotionId: String)

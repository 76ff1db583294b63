package events

/** Loads the coupon [promotionId] for the coupon detail screen. */
class CouponViewEvent(@JvmField val promotionId: String)

package app.event

/** Quotes the coupon [couponCode] for the order [orderId]. */
class RefreshState(@JvmField val orderId: String, @JvmField val couponCode: String)

/** Loads the terms that apply to discounts. */
object LoadDiscountsEvent

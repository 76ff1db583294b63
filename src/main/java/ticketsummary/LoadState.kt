package ticketsummary

/** Applies the coupon [couponCode] to the seats of [couponOption] (an area code) of the order [orderId]. */
class LoadState(@JvmField val orderId: String, @JvmField val couponCode: String, @JvmField val couponOption: String?)

package app.order

/** Removes the coupon [id] applied to the seats of [areaCode]. */
class CouponAppliedAction(@JvmField val id: String, @JvmField val areaCode: String?) : OrderRequest()

/** Removes the voucher [id] applied to the seats of [areaCode]. */
class VoucherAppliedAction(@JvmField val id: String, @JvmField val areaCode: String?) : OrderRequest()

/** Removes the promotion [id] applied to the seats of [areaCode]. */
class PromotionAppliedAction(@JvmField val id: String, @JvmField val areaCode: String?) : OrderRequest()

/** Applies the member's M-Pass to the order [orderId]. */
class ApplyMPassAction(@JvmField val orderId: String) : OrderRequest()

/** Takes the M-Pass off the order [orderId]. */
class ClearMPassAction(@JvmField val orderId: String) : OrderRequest()

/** Completes the order without a payment step (nothing left to pay, or paid already). */
object PaymentSkipAction : OrderRequest()

/** Loads the signed-in user's contact details for the order. */
object GuestLoginAction : OrderRequest()

/** Refreshes the stored tickets after an M Cash payment. */
object MobileCashAction : OrderRequest()

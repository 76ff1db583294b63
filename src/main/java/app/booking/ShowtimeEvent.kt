package app.booking

/**
 * Posted by the M-coupon screen's kiosk code dialog for a signed-in user: redeem the coupon [id]
 * at a kiosk (the checkout view model's redeem request, as SyncState).
 */
class ShowtimeEvent(@JvmField val id: String)

package events

/** Redeems the coupon [id] for use at a kiosk. */
class SyncState(@JvmField val id: String)

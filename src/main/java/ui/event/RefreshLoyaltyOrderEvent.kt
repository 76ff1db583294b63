package ui.event

/** Reads the session's loyalty order again (its confirmation, with retries). */
object RefreshLoyaltyOrderEvent : OrderEvent()

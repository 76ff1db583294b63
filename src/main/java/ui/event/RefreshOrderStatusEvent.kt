package ui.event

/** Reads the status of the session's loyalty order again; same request as RefreshLoyaltyOrderEvent. */
object RefreshOrderStatusEvent : OrderEvent()

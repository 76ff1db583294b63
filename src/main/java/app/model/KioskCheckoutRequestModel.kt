package app.model

/** What goes with an order confirmation: the purchase flow of the session (UserSession.authMode). */
typealias KioskCheckoutRequestModel = LazySerializers

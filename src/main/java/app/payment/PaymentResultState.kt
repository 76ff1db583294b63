package app.payment

/** The fast booking screen's payment result event (its view model confirms the order on it), as PaymentRouteAction names it. */
typealias PaymentResultState = events.PaymentResultState

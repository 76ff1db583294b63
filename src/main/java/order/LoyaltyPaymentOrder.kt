package order

import com.dalnovex.majorcineplex.ui.state.ViewState

/** The payment of the session's loyalty (M-Gen) order: [flow] holds the payment once it is made. */
class LoyaltyPaymentOrder(val flow: ViewState)

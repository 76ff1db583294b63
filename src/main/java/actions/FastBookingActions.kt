package actions

import app.model.SeatPosition

// The fast booking screen's (BraviVelFragment's) actions for its view model's actionLiveData.

/** Pay the order [orderId] with a card. */
class CardPaymentEvent(@JvmField val orderId: String?)

/** Pay the order [orderId] with the M-Pass. */
class MpassPaymentEvent(@JvmField val orderId: String?)

/** Confirm an order whose price is 0: it goes through with no saved card and no payment type. */
class FreeOrderEvent(@JvmField val cardId: String?, @JvmField val paymentType: String?)

/** Go on to payment for the order [orderId]. */
class PaymentOrderEvent(@JvmField val orderId: String)

/** Reserve the selected [tickets] (seat positions). */
class SelectedTicketsEvent(@JvmField val tickets: List<SeatPosition>)

package state

import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel

// The fast booking screen's states its handlers send back to its view model (SeatSelectionViewModel.uiEvent).

/** A payment ended; the same event the screen's order errors send. */
typealias PaymentResultState = events.PaymentResultState

/** The order expired: it is dropped, as the screen's order errors drop it (ResetOrderEvent). */
typealias OrderExpiredState = events.ResetOrderEvent

/** The order was paid with M-Cash. */
object CashPaymentState

/** A showtime was picked: its seat map loads, for [showtime] at [cinemaId]. */
class PaymentNavigationState(@JvmField val showtime: ShowTimeModel, @JvmField val cinemaId: String)

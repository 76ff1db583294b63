package events

import app.model.SeatPosition
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel

// The fast booking screen's (BraviVelFragment's) events for its view model's onEvent.

/** The screen starts: the view model sets up its first state. */
object InitializeEvent

/** The screen's view is made: the view model loads what the screen shows. */
object LoadEvent

/** The screen resumes after the booking flow asked for a reload. */
object ReloadEvent

/** The current order is dropped (reset on resume, or expired). */
object ResetOrderEvent

/** The seat selection is cleared. */
object ResetSeatsEvent

/** A movie card was picked. */
class MovieSelectedEvent(@JvmField val movie: FbMovieListModel)

/** The selected seats changed; [seats] are their positions. */
class SeatsSelectedEvent(@JvmField val seats: List<SeatPosition>)

/** A payment method was picked on the payment sheet: its saved card id, if any, and its type. */
class PaymentMethodSelectedEvent(@JvmField val cardId: String?, @JvmField val type: String)

/** A payment ended; [success] tells whether it went through. */
class PaymentResultState(@JvmField val success: Boolean)

/** A cinema row of the showtime list was tapped: its showtimes open, or close when open. */
class CinemaToggledEvent(@JvmField val cinemaId: String)

package app.booking.seat

/** The fast booking screen's showtime rows, kept on its view model. */
class ShowtimeState {
    @JvmField
    var items: List<Any?> = emptyList()
}

package app.quarevo

/**
 * Steps of the fast booking screen, in the order the user goes through them. [step] is the number
 * its binding (BookingSummaryBinding2) reads: below 2 the seat hint shows, below 4 the seat map is
 * cleared, at 5 continue is enabled and the price summary shows.
 */
enum class BookingState(@JvmField val step: Int) {
    InitialState(0),
    MovieSelectedState(1),
    SeatLoadedState(4),
    SeatSelectedState(5),
}

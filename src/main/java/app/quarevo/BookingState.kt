package app.quarevo

/**
 * Steps of the fast booking screen, in the order the user goes through them; [step] is that order.
 */
enum class BookingState(@JvmField val step: Int) {
    InitialState(0),
    MovieSelectedState(1),
    SeatLoadedState(2),
    SeatSelectedState(3),
}

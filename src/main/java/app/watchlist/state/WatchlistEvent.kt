package app.watchlist.state

/** Inputs of the watchlist view model from its screen's buttons. */
enum class WatchlistEvent {
    /** Removes the picked movies from the watchlist. */
    CLEAR_SELECTION,
}

package watchlist

/** Reloads the watchlist. */
object RefreshWatchlistEvent

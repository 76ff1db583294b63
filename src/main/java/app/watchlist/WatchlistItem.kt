package app.watchlist

/** One movie of the watchlist: its id, its poster and whether it is bookmarked. */
class WatchlistItem(
    @JvmField val movieId: String?,
    @JvmField val posterUrl: String?,
    @JvmField val isFavourite: Boolean,
)

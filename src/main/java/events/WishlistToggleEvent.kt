package events

/** Puts a movie on the watchlist ([add]) or takes it off. */
class WishlistToggleEvent(@JvmField val movieId: String, @JvmField val add: Boolean)

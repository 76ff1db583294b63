package movie

import result.AddressResult

/** What the watchlist view model posts: the loaded list, or the outcome of removing movies. */
sealed class WatchlistState
class WatchlistLoadResult(@JvmField val result: AddressResult) : WatchlistState()
class WatchlistRemoveResult(@JvmField val result: AddressResult) : WatchlistState()

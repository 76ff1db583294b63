package movie

import result.AddressResult

/** What the movie detail view model posts. */
sealed class MovieDetailState

/** The movie's details: a Pair of MovieDetailsModel and its sections, when loaded. */
class MovieDetailLoaded(@JvmField val result: AddressResult) : MovieDetailState()

/** Outcome of a watchlist toggle: whether the movie is now on the watchlist. */
class WatchlistToggleResult(@JvmField val result: AddressResult) : MovieDetailState()

/** Whether the movie is on the watchlist. */
class ReminderStatusResult(@JvmField val result: AddressResult) : MovieDetailState()

package showtime

import app.showtimes.ShowtimeEvent
import result.AddressResult

/**
 * States of the showtime screen as FragmentEventHandler's showtime branch (kind 25) renders them.
 * Each carries the result of one request: loading, success with its data, or error.
 */
sealed class ShowtimeState

/** The movie and its showtimes have loaded; the screen renders them itself. */
class ShowtimesLoaded(@JvmField val result: AddressResult) : ShowtimeState()

/** The cinema rows with their showtimes; the data is the list for the showtime adapter. */
class CinemaListResult(@JvmField val result: AddressResult) : ShowtimeState()

/** A favourite-cinema change; once it has finished the showtimes are loaded again. */
class FavoriteCinemaResult(@JvmField val result: AddressResult) : ShowtimeState()

/** The filters for the screen's filter bar; the data is their list. */
class FilterResult(@JvmField val result: AddressResult) : ShowtimeState()

/** Whether the movie is a favourite; the data is a Boolean. */
class FavoriteResult(@JvmField val result: AddressResult) : ShowtimeState()

/** Asks the view model for the showtimes of the movie with [movieCode]. */
class LoadShowtimeEvent(@JvmField val movieCode: String?) : ShowtimeEvent()

/** Asks the view model to apply the filter [query] to the showtimes. */
class ApplyFilterEvent(@JvmField val query: String?) : ShowtimeEvent()

/** How far the showtime screen has loaded: its filters, and its cinemas. */
class ShowtimeLoadState {
    var isFilterLoaded: Boolean = false
    var isCinemaReady: Boolean = false
}

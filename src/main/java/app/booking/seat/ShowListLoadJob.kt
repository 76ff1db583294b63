/*
 * Fills the view model's cinema state in a fixed order. It reads the favourite id set first, then
 * the cinema list, taken from cache or, when the cache is empty, fetched from the repository. The
 * favourites are the listed cinemas whose id is in that set. Each favourite's region is stored by
 * id, and their ids are joined into promoCode. Movies from the booking repository are loaded last.
 */
package app.booking.seat

import app.error.ApiError
import app.error.DataError
import app.model.CinemaBrandModel
import app.repository.CinemaSource
import app.repository.MakeBookingSource

class ShowListLoadJob(private val viewModel: SeatSelectionViewModel) {
    suspend fun run() {
        val repository = viewModel.cinemaRepository as CinemaSource
        val favouriteCinemaSet = repository.getFavouriteCinemaSet()
        viewModel.timeSlots = repository.getCachedCinemas()
        // A failed fetch (ApiError) leaves the empty cached list in place, so no favourites
        // follow.
        if (viewModel.timeSlots.isEmpty()) {
            when (val result = repository.getFavouriteCinemas()) {
                is DataError -> viewModel.timeSlots = result.data as List<CinemaBrandModel>? ?: emptyList()
                is ApiError -> Unit
            }
        }

        viewModel.showFormats = viewModel.timeSlots.filter { cinemaBrand ->
            cinemaBrand.id in favouriteCinemaSet
        }

        // A repeated id keeps the region of its last occurrence.
        viewModel.showFormats.forEach { cinemaBrand ->
            viewModel.cinemaSelections[cinemaBrand.id] = cinemaBrand.region
        }

        // Example: favourite ids 12 and 40 give "12,40", and no favourites give an empty string.
        viewModel.promoCode = viewModel.showFormats.joinToString(",", transform = ShowIdSelector)

        val mb = viewModel.bookingRepository as MakeBookingSource
        viewModel.promotions = mb.getMovies()
    }
}

package app.cinemas

import app.model.distance
import app.state.ListStateLoaded

class NearbyCinemasJob(private val viewModel: CinemaListViewModel) {

    suspend fun run() {
        // Cleared first so repeated runs replace the items instead of appending.
        viewModel.cinemaItems.clear()

        val cachedCinemas = viewModel.repository.getCachedCinemas()
        val nearbyCinemas = cachedCinemas.filter { model ->
            val distance = viewModel.currentLocation?.let { model.coordinates.distance(it) } ?: 0.0
            distance <= viewModel.locationServiceGate.fetchMaxDistance()
        }

        viewModel.cinemaItems.addAll(nearbyCinemas)

        val names = viewModel.cinemaItems.map { it.name }
        viewModel.setResult(ListStateLoaded(names))
    }
}

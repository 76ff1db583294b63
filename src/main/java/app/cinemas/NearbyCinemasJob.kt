/*
 * Refills allCinemas with the cached cinemas inside the nearby radius and posts their names as
 * ListStateLoaded.
 */
package app.cinemas

import app.util.GeoUtils
import app.state.ListStateLoaded

class NearbyCinemasJob(private val viewModel: CinemaViewModel2) {

    suspend fun run() {
        // Clearing first stops repeated runs from stacking entries.
        viewModel.allCinemas.clear()

        val cachedCinemas = viewModel.repository.getCachedCinemas()
        val nearbyCinemas = cachedCinemas.filter { model ->
            val distance = viewModel.currentLocation?.let { GeoUtils.distance(model.coordinates, it) } ?: 0.0
            distance <= viewModel.cinemaUseCase.getNearbyRadius()
        }

        viewModel.allCinemas.addAll(nearbyCinemas)

        val names = viewModel.allCinemas.map { it.name }
        viewModel.statusData.postValue(ListStateLoaded(ArrayList(names)))
    }
}

/*
 * Rebuilds the cinema list: cached cinemas become CinemaData with a favourite flag and a distance
 * from currentLocation, and are sorted by distance, then region, then name.
 */
package app.cinemas

import app.cinema2.CinemaSortKeySelector
import app.state.ListStateCinemas

class BuildCinemaListJob(private val viewModel: CinemaViewModel) {
    suspend fun run() {
        viewModel.cinemaState.let { state ->
            val cinemas = viewModel.repository.getCachedCinemas()
            val favourited = (viewModel.repository.getFavouriteCinemaSet())
            val location = viewModel.currentLocation
            state.items = cinemas.map { it.toCinemaData(location, favourited.contains(it.id)) }
                .sortedWith(compareBy(CinemaSortKeySelector.distanceKeySelector,
                    CinemaSortKeySelector.regionKeySelector, CinemaSortKeySelector.nameKeySelector))
            // Items must be stored first, because filterCinemas reads cinemaState.items;
            // cinemaFilter is lateinit, so it must be assigned before run is called.
            viewModel.publish(ListStateCinemas(viewModel.cinemaFilter.let { filter ->
                viewModel.filterCinemas(filter)
            }))
        }
    }
}

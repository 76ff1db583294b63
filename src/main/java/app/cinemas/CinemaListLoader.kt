package app.cinemas

import app.model.CinemaRecentSearchHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the recent searches into a list and, when there are any, shows them
 * under a [CinemaRecentSearchHeader] on the main thread.
 *
 * Called from ViewModel init.
 */
class CinemaListLoader(
    private val viewModel: CinemaViewModel2,
) {

    suspend fun load() {
        val cinemas = ArrayList<Any>()

        cinemas.addAll(viewModel.repository.getRecentSearches())
        if (cinemas.isNotEmpty()) {
            // The header goes in at index 0 only when recent searches exist, so an empty result
            // shows nothing.
            cinemas.add(0, CinemaRecentSearchHeader())
            // load() is launched on Dispatchers.IO, so showing the list switches to Main here.
            withContext(Dispatchers.Main) {
                viewModel.recentSearchVisibleData.value = true
                viewModel.cinemaFilterState.value = cinemas
            }
        }
    }
}

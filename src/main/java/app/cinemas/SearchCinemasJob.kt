package app.cinemas

import app.model.CinemaRecentSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the user's search term as a recent search and publishes the
 * matching cinemas.
 */
class SearchCinemasJob(
    private val viewModel: CinemaViewModel2,
    private val searchTerm: String,
) {

    suspend fun run() {
        // Set before publishing, because loadCinemas() filters by searchQuery.
        viewModel.searchQuery = searchTerm
        val recentSearch = CinemaRecentSearch(0, searchTerm)
        // The insert finishes before publishing, so it is stored even when nothing matches.
        viewModel.repository.addRecentSearch(recentSearch.searchText)
        // process on the main
        withContext(Dispatchers.Main) {
            PublishCinemaList(viewModel).publish()
        }
    }
}

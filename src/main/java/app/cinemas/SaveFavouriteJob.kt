/*
 * Records the given cinema id through the repository's addRecentSearch.
 */
package app.cinemas

class SaveFavouriteJob(private val viewModel: CinemaListViewModel, private val cinemaId: String) {
    suspend fun run() {
        viewModel.repository.addRecentSearch(cinemaId)
    }
}

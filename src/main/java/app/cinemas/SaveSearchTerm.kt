/*
 * Stores the given cinema id as a recent search.
 */
package app.cinemas

class SaveSearchTerm(
    private val viewModel: CinemaBaseViewModel,
    private val targetCinemaId: String,
) {
    suspend fun run() {
        viewModel.repository.addRecentSearch(targetCinemaId)
    }
}

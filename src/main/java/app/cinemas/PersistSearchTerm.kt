/*
 * Stores the given cinema id as a recent search.
 */
package app.cinemas

class PersistSearchTerm(
    private val viewModel: CinemaViewModel2,
    private val targetCinemaId: String,
) {
    suspend fun run() {
        viewModel.repository.addRecentSearch(targetCinemaId)
    }
}

/*
 * Adds the given query to the repository's recent searches when run.
 */
package app.cinemas

class SaveSearchJob(private val viewModel3: CinemaBaseViewModel, private val query: String) {

    suspend fun run() {
        viewModel3.repository.addRecentSearch(query)
    }
}

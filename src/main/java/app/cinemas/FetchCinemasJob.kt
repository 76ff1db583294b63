/*
 * Returns the favourite cinemas from the repository, cast to CinemaSource.
 */
package app.cinemas

import app.repository.CinemaSource

class FetchCinemasJob(private val viewModel: CinemaListViewModel) {
    suspend fun run() = (viewModel.repository as CinemaSource).getFavouriteCinemas()
}

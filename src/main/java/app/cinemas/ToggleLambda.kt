/*
 * Adds cinemaId to the recent searches when includeHidden is true and deletes it otherwise,
 * through the view model's repository cast to CinemaSource.
 */
package app.cinemas

import app.repository.CinemaSource

class ToggleLambda(
    private val includeHidden: Boolean,
    private val viewModel: CinemaViewModel,
    private val cinemaId: String
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository as CinemaSource
        if (includeHidden) {
            repository.addRecentSearch(cinemaId)
        } else {
            repository.deleteRecentSearch(cinemaId)
        }
    }
}

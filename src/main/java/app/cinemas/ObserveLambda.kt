/*
 * Forwards each favourite-cinema emission except the first to the view model's process, one at a
 * time while collection runs.
 */
package app.cinemas

import app.repository.CinemaSource
import kotlinx.coroutines.flow.drop

class ObserveLambda(private val viewModel: CinemaViewModel) {

    suspend operator fun invoke() {
        (viewModel.repository as CinemaSource).observeFavouriteCinemas()
            // Skips the first emission.
            .drop(1)
            .collect { viewModel.process(it) }
    }
}

package app.cinemas

import app.repository.CinemaSource

/**
 * Runs until the favourites flow completes or the coroutine is cancelled.
 */
class ObserveCinemasJob(val viewModel3: CinemaBaseViewModel) {

    suspend fun run() {
        (viewModel3.repository as CinemaSource).observeFavouriteCinemas().collect {
            viewModel3.process(it)
        }
    }
}

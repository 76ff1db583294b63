package app.cinemas

import app.repository.CinemaSource
import kotlinx.coroutines.flow.drop

/**
 * Runs until the favourites flow completes or the coroutine is cancelled.
 */
class ObserveCinemasJob(val viewModel3: CinemaBaseViewModel) {

    suspend fun run() {
        // Skips the first emission (the favourites as they stand): the cinema list is not filled
        // yet, and filterCinemas builds it with them; only later changes rebuild it.
        (viewModel3.repository as CinemaSource).observeFavouriteCinemas().drop(1).collect {
            viewModel3.process(it)
        }
    }
}

package app.cinemas

/**
 * Runs until the favourites flow completes or the coroutine is cancelled.
 */
class ObserveCinemasJob(val viewModel3: CinemaBaseViewModel) {

    suspend fun run() {
        viewModel3.repository.observeFavouriteCinemas().collect {
            viewModel3.process(it)
        }
    }
}

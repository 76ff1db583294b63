package app.cinemas

class FetchCinemasJob(private val viewModel: CinemaMapViewModel) {
    /**
     * Returns the repository's favourite cinemas; nothing is published to the view model.
     */
    suspend fun run() = viewModel.repository.getFavouriteCinemas()
}

package app.ui.movielist

import app.repository.MovieRepository
import intents.MovieDetailRequest

/**
 * Observes the favourite state of the requested movie and hands every value to the loader.
 */
internal class DataCollector(
    private val viewModel: MovieDetailLoader,
    private val request: MovieDetailRequest
) {
    /**
     * This suspends while the favourite flow keeps emitting and passes every value to
     * onFavouriteChanged.
     */
    suspend operator fun invoke() = collect()

    suspend fun collect() {
        (viewModel.detailRepository as MovieRepository).observeFavourite(request.movieId).collect {
            viewModel.onFavouriteChanged(it)
        }
    }
}

package app.ui.movielist

import app.repository.ConfigRepositoryImpl
import app.ui.movielist.event.DetailRequest

/**
 * Observes the favourite state of the requested movie and hands every value to the loader.
 */
internal class DataCollector(
    private val viewModel: MovieDetailLoader,
    private val request: DetailRequest
) {
    /**
     * This suspends while the favourite flow keeps emitting and passes every value to
     * onFavouriteChanged.
     */
    suspend fun collect() {
        (viewModel.configRepository as ConfigRepositoryImpl).observeFavourite(request.movieId).collect {
            viewModel.onFavouriteChanged(it)
        }
    }
}

package movielist

import kotlinx.coroutines.CoroutineScope

/**
 * Takes a watchlist movie that can no longer be booked off the watchlist (its bookmark is
 * toggled off on the server).
 */
class MovieUnavailableTask(
    private val viewModel: MoviesSharedViewModel,
    private val movieId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.movieRepository.updateFavourite(movieId)
    }
}

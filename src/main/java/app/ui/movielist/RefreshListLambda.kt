package app.ui.movielist

import app.repository.MovieRepository
import kotlinx.coroutines.CoroutineScope

class RefreshListLambda(val owner:NowShowingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Replaces movies with the repository's list on each call.
        owner.movies = (owner.movieRepository as MovieRepository).getMovies() as List<*>
    }
}

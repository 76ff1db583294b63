package app.ui.movielist

import app.repository.MovieRepository

class RefreshListLambda(val owner:NowShowingViewModel){
    suspend operator fun invoke() {
        // Replaces movies with the repository's list on each call.
        owner.movies = (owner.movieRepository as MovieRepository).getMovies() as List<*>
    }
}

package app.ui.movielist

import app.repository.MovieRepository

class RefreshListLambda(val owner:NowShowingViewModel){
    suspend operator fun invoke() {
        // Replaces movies with the repository's list on each call.
        // As movie rows (MovieListModel.Movie), which the more-movies sheet reads.
        owner.movies = (owner.movieRepository as MovieRepository).getMovies().map { it.toMovie() }
    }
}

/*
 * Asks the now-showing repository to load details for the given key.
 */
package app.ui.movielist

import app.repository.MovieRepository

class RequestLambda(val owner:NowShowingViewModel,
                    val key:String){//id
    suspend operator fun invoke() {
        (owner.movieRepository as MovieRepository).loadMovieDetails(key)
    }
}

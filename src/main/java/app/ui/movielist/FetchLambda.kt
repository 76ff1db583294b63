/*
 * Fetches movies through the session view model's repository, used as a MovieRepository.
 */
package app.ui.movielist

import app.repository.MovieRepository

class FetchLambda(val owner:SessionViewModel){
    suspend operator fun invoke()=(owner.repository as MovieRepository).getMovies()
}

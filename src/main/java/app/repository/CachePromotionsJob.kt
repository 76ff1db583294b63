/*
 * Loads the remote movie bookmarks as favourite-movie models and saves them in the local data
 * manager. It then fills in each title before returning the list.
 */
package app.repository

import cache.AppDataRepository
import app.model.FavouriteMovieModel
import app.model2.FavouriteMovieEntity

class CachePromotionsJob(
    private val repository: MovieRepository
) : suspend () -> List<FavouriteMovieModel> {
    override suspend operator fun invoke(): List<FavouriteMovieModel> {
        // A null id or poster URL becomes an empty string, so the bookmark is kept instead of
        // dropped.
        val favouriteMovies = repository.dataSource.getMovieBookmarks()
            .map { FavouriteMovieModel(it.id.orEmpty(), it.posterUrl.orEmpty()) }
        (repository.localDataManager as AppDataRepository).saveFavouriteMovies(favouriteMovies)
        // Each movie's name, from the movies already loaded or else from the movie's own details.
        val titles = repository.getMovies().associate { it.id to it.title }
        // Titles are set only after saveFavouriteMovies has run. If two movies share an id,
        // associate keeps the last one. Each id missing from getMovies() costs one getMovie
        // request.
        favouriteMovies.forEach { it.title = titles[it.movieId] ?: repository.dataSource.getMovie(it.movieId).title.orEmpty() }
        return favouriteMovies
    }
}

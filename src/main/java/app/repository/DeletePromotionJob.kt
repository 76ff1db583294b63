/*
 * Removes one favourite movie's bookmark on the server, then from the local data manager.
 */
package app.repository

import cache.AppDataRepository
import app.model.FavouriteMovieModel

class DeletePromotionJob(
    private val repository: MovieRepository,
    private val promotion: FavouriteMovieModel
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // The remote removal runs first, so if it throws, the local entry stays.
        repository.dataSource.removeMovieBookmark(promotion.movieId)
        (repository.localDataManager as AppDataRepository).removeFavouriteMovie(promotion.movieId)
    }
}

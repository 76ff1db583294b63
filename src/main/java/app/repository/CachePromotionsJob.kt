package app.repository

import cache.AppDataRepository
import app.model.FavouriteMovieModel
import app.model2.FavouriteMovieEntity

class CachePromotionsJob(
    private val repository: MovieRepository
) : suspend () -> List<FavouriteMovieModel> {
    override suspend operator fun invoke(): List<FavouriteMovieModel> {
        val favouriteMovies = repository.dataSource.getMovieBookmarks()
            .map { FavouriteMovieModel(it.id.orEmpty(), it.posterUrl.orEmpty()) }
        (repository.localDataManager as AppDataRepository).saveFavouriteMovies(favouriteMovies)
        return favouriteMovies
    }
}

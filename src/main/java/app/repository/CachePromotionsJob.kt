package app.repository

import cache.AppDataRepository
import app.model2.FavouriteMovieEntity
import app.model.FavouriteMovieModel

class CachePromotionsJob(
    private val repository: MovieRepository
) : suspend () -> List<FavouriteMovieModel> {
    override suspend operator fun invoke(): List<FavouriteMovieModel> {
        val favouriteMovies = repository.dataSource.getFavoriteMovies()
        // Null ids and poster URLs become empty strings, both in the cached rows and in the
        // returned models.
        val loadPromotions = favouriteMovies
            .map { FavouriteMovieEntity(id = it.id.orEmpty(), posterUrl = it.posterUrl.orEmpty()) }
        (repository.localDataManager as AppDataRepository).database.favouriteMovieDao().insertPromotions(loadPromotions)
        // The result is built from the fetched list, not read back from the cache.
        return favouriteMovies.map { FavouriteMovieModel(it.id.orEmpty(), it.posterUrl.orEmpty()) }
    }
}

package app.repository

import app.api.models.FavouriteMovieJson
import app.model.FavouriteMovieModel
import cache.AppDataRepository
import app.model2.FavouriteMovieEntity

//FavouriteMovieBookmark
suspend fun MovieRepository.cacheAddressesCoroutine(
    model : FavouriteMovieModel
): List<FavouriteMovieModel> = dataSource.addMovieBookmark(
        FavouriteMovieJson(model.movieId, model.posterUrl)
    )
.map { FavouriteMovieModel(it.id ?: "", it.posterUrl ?: "") }
.also { bookmarks ->
    // The API answers with the whole bookmark list, which replaces the stored favourites.
    (localDataManager as AppDataRepository).saveFavouriteMovies(bookmarks)
}

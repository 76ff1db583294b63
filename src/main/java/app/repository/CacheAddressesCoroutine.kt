package app.repository

import app.api.models.FavouriteMovieJson
import app.model.FavouriteMovieModel
import app.model2.FavouriteMovieEntity

//FavouriteMovieBookmark
suspend fun MovieRepository.cacheAddressesCoroutine(
    model : FavouriteMovieModel
): List<FavouriteMovieModel> = dataSource.addMovieBookmark(
        request = FavouriteMovieJson(model.id, model.posterUrl)
    )
.also { bookmarks ->
    localDataManager.database.daoRegistry().cacheUserFavoriteMovieBookmarks(
        bookmarks.map { FavouriteMovieEntity(it.id ?: "", it.posterUrl ?: "") }
    )
}
.map { FavouriteMovieModel(it.id ?: "", it.posterUrl ?: "") }

package app.repository

import android.content.Context
import api.MovieApi
import app.error.ApiResult
import app.error.DataError
import app.model.FavouriteMovieModel
import app.model.MovieModel
import cache.AppDataRepository
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import movie.MovieStatus
import org.koin.java.KoinJavaComponent

/**
 * Movies: the now showing and coming soon lists (kept in the local store once loaded), a movie's
 * details and the user's favourite movies.
 */
class MovieRepository(context: Context) : BaseRepository(context) {
    val dataSource: MovieApi by lazy { KoinJavaComponent.get(MovieApi::class.java) }

    private val local: AppDataRepository
        get() = localDataManager as AppDataRepository

    /** Every movie loaded so far, without a call. */
    suspend fun getMovies(): List<MovieModel> = local.getMovies()

    /** Loads one list; offline, the list loaded before answers. */
    suspend fun getMovies(status: MovieStatus): ApiResult<*> = fetchWithCache(
        cacheBlock = { DataError(local.getMovies(status).orEmpty(), null) },
    ) {
        MovieSyncContinuation(this, status)()
    }

    /** A [DataError] carries the now showing [MovieModel]s. */
    suspend fun getNowShowing(): ApiResult<*> = getMovies(MovieStatus.NOW_SHOWING)

    /** A [DataError] carries the coming soon [MovieModel]s. */
    suspend fun getComingSoon(): ApiResult<*> = getMovies(MovieStatus.COMING_SOON)

    /** The featured movies that have a wide-screen picture, for the home banner. */
    suspend fun getFeaturedMovies(): ApiResult<*> = fetchWithCache { ActiveItemsLoader(this).load() }

    suspend fun saveMovieIds(ids: List<String>) {
        local.saveMovieIds(ids)
    }

    /** A cached movie, or null when no list loaded so far holds it. */
    suspend fun getMovie(movieId: String?): MovieListModel.Movie? =
        local.getMovies().firstOrNull { it.id == movieId }?.toMovie()

    /** A [DataError] carries the movie's [app.api.models.MovieDetailsJson]. */
    suspend fun getMovieDetails(movie: FavouriteMovieModel): ApiResult<*> =
        fetchWithCache { dataSource.getMovie(movie.movieId) }

    /** A [DataError] carries the user's [FavouriteMovieModel]s. */
    suspend fun getFavouriteMovies(): ApiResult<*> = fetchWithCache(
        cacheBlock = { DataError(local.favouriteMovies.value, null) },
    ) {
        CachePromotionsJob(this)()
    }

    /** A [DataError] carries the favourites after the movie was added. */
    suspend fun addFavouriteMovie(movie: FavouriteMovieModel): ApiResult<*> =
        fetchWithCache { cacheAddressesCoroutine(movie) }

    suspend fun removeFavouriteMovie(movie: FavouriteMovieModel): ApiResult<*> =
        fetchWithCache { DeletePromotionJob(this, movie)() }

    /** True while the movie is among the favourites. */
    fun observeFavourite(movieId: String?): Flow<Boolean> =
        local.favouriteMovies.map { list -> list.any { it.movieId == movieId } }
}

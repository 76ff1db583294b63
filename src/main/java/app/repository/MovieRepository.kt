package app.repository

import app.region.SystemTypeParser
import movie.MovieStatus
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel
import app.branch.NetworkMonitor
import app.error.ApiResult
import app.error.DataError
import app.model.MovieModel
import app.region.CinemaAmenity
import java.util.EnumSet
import app.model.FavouriteMovieModel
import api.MovieApi
import api.UserApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import cache.AppDataRepository
import app.common.DateFormats
import java.util.Date

class MovieRepository(
    val dataSource: MovieApi,
    dispatcher: NetworkMonitor,
    localDataManager: AppDataRepository,
    userService: UserApi,
) : BaseRepository(userService, localDataManager, dispatcher) {

    suspend fun getMovies(): List<MovieModel> {
        return localDataManager.getMovies()
    }

    suspend fun getFavouriteMovies(): List<FavouriteMovieModel> {
        return localDataManager.favouriteMovies.value.map {
            FavouriteMovieModel(
                it.movieId,
                it.posterUrl
            )
        }
    }

    suspend fun getMovie(movieId: String?): MovieListModel.Movie? {
        // Returns null when no movie is cached for the id.
        return localDataManager.getMovies().firstOrNull { it.id == movieId }?.let {
            // The stored status is kept, and
            // scheduledDays is always empty here.
            MovieListModel.Movie(
                id = it.id,
                title = it.title,
                posterUrl = it.posterUrl,
                coverUrl = it.coverUrl,
                wideScreenUrl = it.wideScreenUrl,
                genreList = it.genreList as List<String>,
                releaseDate = it.releaseDate,
                runtime = it.runtime,
                rating = it.rating,
                systemTypes = it.systemTypes as EnumSet<CinemaAmenity>,
                hasSneakPreview = it.hasSneakPreview,
                hasAdvanceTicket = it.hasAdvanceTicket,
                scheduledDays = emptyList(),
                isCoverFeatured = it.isCoverFeatured,
                isFeatured = it.isFeatured,
                status = it.status
            )
        }
    }

    suspend fun updateFavourite(movieId: String?): Any {
        // A null movieId is sent as an empty string; a favourite movie is removed, any other added.
        val model = FavouriteMovieModel(movieId.orEmpty())
        return if (getFavouriteMovies().any { it.movieId == model.movieId }) removeFavouriteMovie(model) else addFavouriteMovie(model)
    }

    /** The movie's details from the backend (GET movies/{movieId}), as the showtime screen shows them. */
    suspend fun getMovieDetail(movieId: String?): ApiResult<*> = fetchWithCache { dataSource.getMovie(movieId.orEmpty()).toMovieDetailsModel() }

    suspend fun addFavouriteMovie(model: FavouriteMovieModel): ApiResult<*> = fetchWithCache { cacheAddressesCoroutine(model) }

    suspend fun removeFavouriteMovie(model: FavouriteMovieModel): ApiResult<*> = fetchWithCache { DeletePromotionJob(this, model)() }

    /**
     * The movie's showtimes on [date] for the promotion's showtime list, one entry per cinema. The
     * date is sent in DateFormats.formatDate form, as the other showtime calls send it; a null
     * [cinemaId] asks for every cinema.
     */
    suspend fun getPromotionShowtimes(movieId: String?, date: Date, cinemaId: String?): ApiResult<*> = fetchWithCache {
        dataSource.getMovieShowtimes(movieId.orEmpty(), DateFormats.formatDate(date), cinemaId).map { it.toCinemaShowTimeModel() }
    }

    /**
     * The now-showing movies, fetched and stored in the cache under their status as
     * MovieSyncContinuation does; offline, the cached list of that status.
     */
    suspend fun getNowShowing(): ApiResult<*> = fetchWithCache(
        cacheBlock = { DataError(localDataManager.getMovies(MovieStatus.NOW_SHOWING), null) }
    ) { MovieSyncContinuation(this, MovieStatus.NOW_SHOWING)() }

    /** Keeps the ids of the movies last shown in the cache. */
    fun saveMovieIds(ids: List<String>) {
        localDataManager.saveMovieIds(ids)
    }

    fun observeFavourite(movieId: String?): Flow<Boolean> {
        // Emits true while at least one matching favourite row exists: a count of 1 gives true and
        // 0 gives false.
        return localDataManager.favouriteMovies.map { list -> list.count { it.movieId == movieId } }.map { count -> count > 0 }
    }
}

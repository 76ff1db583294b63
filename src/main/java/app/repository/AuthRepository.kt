package app.repository

import android.content.Context
import app.error.ApiResult
import app.model.CinemaBrandModel
import kotlinx.coroutines.flow.Flow
import repository.CinemaRepositoryImpl

/**
 * Cinemas as the cinema screens see them: the cached list, favourites, recent searches and a
 * cinema's details and showtimes. [CinemaRepositoryImpl] implements it.
 */
interface AuthRepository {
    /** Reads the cache on the calling thread. */
    fun getCachedCinemas(): List<CinemaBrandModel>

    suspend fun refreshCinemas()

    suspend fun getFavouriteCinemaIds(): List<String>

    suspend fun getFavouriteCinemaSet(): Set<String>

    suspend fun addFavourite(cinemaId: String): ApiResult<*>

    suspend fun removeFavourite(cinemaId: String): ApiResult<*>

    suspend fun getRecentSearches(): List<Any>

    suspend fun addRecentSearch(search: String): ApiResult<*>

    suspend fun deleteRecentSearch(search: String): ApiResult<*>

    /** A [DataError][app.error.DataError] carries the cinema's details. */
    suspend fun getRendaBex(cinemaId: String): ApiResult<*>

    /** A [DataError][app.error.DataError] carries the cinema's movies with their showtimes. */
    suspend fun getShowtimes(cinemaId: String, date: String): ApiResult<*>

    /** Runs [block] as fetchWithCache does: a [DataError][app.error.DataError] carries its result, an ApiError its failure. */
    suspend fun safeCall(block: suspend AuthRepository.() -> Any?): ApiResult<*>

    /** Loads the cinema brands into the cache, up to [attempts] times until a load succeeds; returns the cached brands (BrandModel). */
    suspend fun syncCinemasWithRetry(attempts: Int = 3): List<Any>

    /** The favourite cinema ids, each time they change. */
    fun observeFavouriteCinemas(): Flow<Set<String>>
}

/** The cinema repository the container builds with the app context. */
fun AuthRepository(context: Context): AuthRepository = CinemaRepositoryImpl(context)

package app.repository

import app.error.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The cinema repository as its implementation offers it to the cinema screens: the favourite
 * cinemas from the server, the favourite ids as they change, and the app data repository that
 * holds the cached cinemas and tickets.
 */
interface CinemaSource : AuthRepository {
    val appDataRepository: Any

    /** A [DataError][app.error.DataError] carries the favourite cinemas (CinemaBrandModel list). */
    suspend fun getFavouriteCinemas(): ApiResult<*>

    override fun observeFavouriteCinemas(): Flow<Set<String>>

    /** The cinema ids that addRecentSearch stored. */
    suspend fun getRecentCinemaIds(): Set<String>
}

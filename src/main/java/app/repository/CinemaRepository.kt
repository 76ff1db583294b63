package app.repository

import app.error.ApiResult
import app.model.CinemaBrandModel

/**
 * The signed-in user and the cinema list as the login, checkout and cinema screens see them.
 * Written from the calls made on it; no implementation of it is in the sources yet.
 */
interface CinemaRepository {
    suspend fun getCinemas(): List<CinemaBrandModel>

    suspend fun getFavouriteCinemaSet(): Set<String>

    suspend fun load(): Any?

    /** A [DataError][app.error.DataError] carries the user's profile. */
    suspend fun getUserInfo(): ApiResult<*>

    suspend fun refreshUser()

    suspend fun updateUserInfo(firstName: String?, lastName: String?): ApiResult<*>

    suspend fun verifyOtp(code: String?, token: String?): ApiResult<*>
}

package app.repository

import app.error.ApiResult
import app.model.CinemaBrandModel

/**
 * The signed-in user and the cinema list as the login, checkout and cinema screens see them.
 * [CinemaRepositoryHolder] implements it.
 */
interface CinemaRepository {
    suspend fun getCinemas(): List<CinemaBrandModel>

    suspend fun getFavouriteCinemaSet(): Set<String>

    suspend fun load(): Any?

    /** A [DataError][app.error.DataError] carries the user's profile. */
    suspend fun getUserInfo(): ApiResult<*>

    /** Signs the session in again; a [DataError][app.error.DataError] tells it worked. */
    suspend fun refreshUser(): ApiResult<*>

    suspend fun updateUserInfo(firstName: String?, lastName: String?): ApiResult<*>

    suspend fun verifyOtp(code: String?, token: String?): ApiResult<*>
}

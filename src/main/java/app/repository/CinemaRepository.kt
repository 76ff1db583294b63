package app.repository

import app.error.ApiResult
import app.model.CinemaBrandModel
import user.UserType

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

    /** Loads the signed-in user's profile from the server again; a [DataError][app.error.DataError] carries it. */
    suspend fun refreshUser(): ApiResult<*>

    suspend fun updateUserInfo(firstName: String?, lastName: String?): ApiResult<*>

    suspend fun verifyOtp(code: String?, token: String?): ApiResult<*>

    /** Signs the member out and starts a guest session; a [DataError][app.error.DataError] tells it worked. */
    suspend fun logout(): ApiResult<*>

    /** Loads the user's profile again; a [DataError][app.error.DataError] carries it. */
    suspend fun sync(): ApiResult<*>

    /** The stored session's user type. */
    suspend fun getUserType(): UserType
}

package app.repository

import android.content.Context
import app.error.ApiResult
import user.UserType
import com.dalnovex.majorcineplex.domain.models.UserInfoModel

/** The signed-in user as the view models see it. */
interface DataConfig {
    /** Loads the profile from the server; a [DataError][app.error.DataError] carries it. */
    suspend fun setLoggedIn(noCardNumber: Boolean): ApiResult<*>

    suspend fun getUserInfo(): UserInfoModel

    suspend fun updateProfile(type: UserType)

    suspend fun deleteGuestUserId()

    /** The stored user type: GUEST until a member signs in. */
    suspend fun getSessionState(): UserType

    /** Fetches and stores the member's contact; a [DataError][app.error.DataError] carries it. */
    suspend fun refreshSession(): ApiResult<*>

    /** The member's favourite genres; a [DataError][app.error.DataError] carries the list. */
    suspend fun getFavouriteGenres(): ApiResult<*>

    /** Stores the member's favourite genres; a [DataError][app.error.DataError] carries the stored list. */
    suspend fun saveFavouriteGenres(genres: List<String>): ApiResult<*>
}

/** The signed-in user as the container builds it with the app context: the user repository. */
fun DataConfig(context: Context): DataConfig = ContactRepository(context)

package app.util

import app.error.ApiResult
import app.error.DataError
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import app.repository.UserSessionSource
import app.repository.DataConfig

/**
 * Repository for fetching user profile data.
 */
class UserInfoRepository(private val apiService: DataConfig) {
    /**
     * Fetches user info from the stored profile or the remote lookup.
     *
     * @param forceRefresh If true, skips the stored profile and uses the remote lookup.
     * @param noCardNumber Passed on to the remote lookup.
     */
    suspend fun fetchUserInfo(forceRefresh: Boolean, noCardNumber: Boolean): ApiResult<*> {
        // Throws ClassCastException if apiService does not implement UserSessionSource.
        val sessionManager = apiService as UserSessionSource
        return if (forceRefresh) {
            sessionManager.setLoggedIn(noCardNumber)
        } else {
            // A stored profile is returned as is, without a remote lookup, and noCardNumber is
            // then ignored.
            val cachedData: UserInfoModel? = sessionManager.readProfile()
            if (cachedData != null) {
                DataError(cachedData, null)
            } else {
                // Only reached when no profile is stored.
                sessionManager.setLoggedIn(noCardNumber)
            }
        }
    }
}

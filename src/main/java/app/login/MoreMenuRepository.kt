package app.login

import app.error.ApiResult
import app.error.DataError
import app.repository.CinemaRepository
import app.repository.CinemaRepositoryHolder
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import user.UserType

/**
 * The session as the more menu's view model ([AuthViewModel]) uses it: the user's type and
 * profile, refreshing the profile, syncing it and signing out, over the container's
 * [CinemaRepository]. Its [getUserInfo] is the profile itself (null when none can be had), as the
 * menu shows it.
 */
class MoreMenuRepository(private val repository: CinemaRepository) {
    suspend fun getUserType(): UserType = repository.getUserType()

    /** The stored profile; loaded from the server when none is stored. */
    suspend fun getUserInfo(): UserInfoModel? =
        (repository as? CinemaRepositoryHolder)?.users?.readProfile()
            ?: (repository.getUserInfo() as? DataError)?.data as? UserInfoModel

    suspend fun refreshUser(): ApiResult<*> = repository.refreshUser()

    suspend fun sync(): ApiResult<*> = repository.sync()

    suspend fun logout(): ApiResult<*> = repository.logout()
}

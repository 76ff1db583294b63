package app.repository

import android.content.Context
import app.error.ApiResult
import app.error.DataError
import api.request.LogoutUserRequest
import app.model.CinemaBrandModel
import cache.AppDataRepository
import user.UserType
import org.koin.java.KoinJavaComponent
import repository.CinemaRepositoryImpl

/**
 * [CinemaRepository] over the two repositories that hold its data: the cinema list comes from the
 * cinema repository ([AuthRepository]) and the user from the user repository ([ContactRepository]).
 */
class CinemaRepositoryHolder(context: Context) : CinemaRepository {
    val cinemas: AuthRepository by lazy { KoinJavaComponent.get(AuthRepository::class.java) }
    val users: ContactRepository by lazy { KoinJavaComponent.get(ContactRepository::class.java) }

    /** The cached cinemas; an empty cache loads the list first. */
    override suspend fun getCinemas(): List<CinemaBrandModel> {
        if (cinemas.getCachedCinemas().isEmpty()) {
            cinemas.refreshCinemas()
        }
        return cinemas.getCachedCinemas()
    }

    override suspend fun getFavouriteCinemaSet(): Set<String> = cinemas.getFavouriteCinemaSet()

    /** Loads the cinema list; a [DataError] carries it. */
    override suspend fun load(): Any? = (cinemas as? CinemaRepositoryImpl)?.getCinemas() ?: DataError(getCinemas(), null)

    override suspend fun getUserInfo(): ApiResult<*> = users.setLoggedIn(false)

    /** Loads the signed-in user's profile from the server again and stores it. */
    override suspend fun refreshUser(): ApiResult<*> = users.fetchWithCache { UserInfoLoader(users, true).load() }

    override suspend fun updateUserInfo(firstName: String?, lastName: String?): ApiResult<*> =
        users.fetchWithCache { users.updateUserInfo(firstName.orEmpty(), lastName.orEmpty()) }

    /** Confirms the phone number with the OTP; the session it answers with replaces the stored one. */
    override suspend fun verifyOtp(code: String?, token: String?): ApiResult<*> =
        users.fetchWithCache { users.submitCredentials(code.orEmpty(), token.orEmpty()) }

    /**
     * Revokes the stored session at the API, drops the member's token, profile and contact, and
     * signs in as the guest again.
     */
    override suspend fun logout(): ApiResult<*> = users.fetchWithCache(forceRefresh = false) {
        val local = users.localDataManager as AppDataRepository
        local.getAuthToken()?.let { users.userApiService.revokeAuthentication(LogoutUserRequest(it.refreshToken)) }
        local.saveAuthToken(null)
        local.saveUserInfo(null)
        local.preferences.removeKeys(AppDataRepository.KEY_USER_CONTACT)
        CredentialsRefresher(users).refresh()
    }

    override suspend fun sync(): ApiResult<*> = users.fetchUserInfo(true, false)

    override suspend fun getUserType(): UserType = users.getSessionState()
}

package app.repository

import android.content.Context
import app.error.ApiResult
import app.error.DataError
import app.model.CinemaBrandModel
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

    override suspend fun refreshUser(): ApiResult<*> = users.fetchWithCache(forceRefresh = false) {
        CredentialsRefresher(users).refresh()
    }

    override suspend fun updateUserInfo(firstName: String?, lastName: String?): ApiResult<*> =
        users.fetchWithCache { users.updateUserInfo(firstName.orEmpty(), lastName.orEmpty()) }

    /** Confirms the phone number with the OTP; the session it answers with replaces the stored one. */
    override suspend fun verifyOtp(code: String?, token: String?): ApiResult<*> =
        users.fetchWithCache { users.submitCredentials(code.orEmpty(), token.orEmpty()) }
}

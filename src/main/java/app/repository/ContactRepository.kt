package app.repository

import android.content.Context
import api.AuthApi
import api.request.MyContactRequest
import com.dalnovex.majorcineplex.domain.models.SavedCardModel
import app.error.ApiResult
import app.error.DataError
import cache.AppDataRepository
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import org.koin.java.KoinJavaComponent
import user.UserType
import java.security.SecureRandom

/** The user session source as the view models name it. */
typealias UserSessionSource = ContactRepository

/**
 * The signed-in user: the guest session, the profile and contact, saved cards and favourite
 * genres. Calls go through [fetchWithCache], which refreshes the stored token first.
 */
class ContactRepository(context: Context) : BaseRepository(context), DataConfig {
    val authApi: AuthApi by lazy { KoinJavaComponent.get(AuthApi::class.java) }

    /**
     * A random password for a new guest account: 15 to 20 characters, each from a randomly picked
     * generator (upper case, lower case, digit), drawn again until all three kinds occur.
     */
    fun generateRandomCode(): String {
        val random = SecureRandom()
        val generators = listOf('A'..'Z', 'a'..'z', '0'..'9')
        while (true) {
            val length = 15 + random.nextInt(6)
            val password = (1..length).map { generators[random.nextInt(3)].let { it.elementAt(random.nextInt(it.count())) } }
                .joinToString("")
            if (generators.all { range -> password.any { it in range } }) {
                return password
            }
        }
    }

    /** Signs the guest in again (or creates one) when the stored session is refused. */
    suspend fun syncSession() {
        CredentialsRefresher(this).refresh()
    }

    /** Runs [block] as [fetchWithCache] does: a [DataError] carries its result, an ApiError its failure. */
    suspend fun safeCall(block: suspend ContactRepository.() -> Any?): ApiResult<*> = fetchWithCache { block() ?: Unit }

    /** The member's saved payment cards. */
    suspend fun fetchSavedCards(): List<SavedCardModel> = fetchSavedCardsCoroutine()

    /** Sends the changed contact details; the answer is the updated [com.dalnovex.majorcineplex.domain.models.ContactModel]. */
    suspend fun updateProfile(request: MyContactRequest): Any = DetailFetchContinuation(userApiService, request)()

    /** The stored profile, without a call. */
    suspend fun readProfile(): UserInfoModel? = (localDataManager as AppDataRepository).getUserInfo()

    override suspend fun setLoggedIn(noCardNumber: Boolean): ApiResult<*> =
        fetchWithCache { UserInfoLoader(this, noCardNumber).load() }

    override suspend fun getUserInfo(): UserInfoModel =
        readProfile() ?: UserInfoLoader(this, false).load()

    override suspend fun updateProfile(type: UserType) {
        val local = localDataManager as AppDataRepository
        local.saveUserType(type)
        local.getUserInfo()?.let { local.saveUserInfo(it.copy(type = type)) }
    }

    override suspend fun deleteGuestUserId() {
        (localDataManager as AppDataRepository).preferences.removeKeys(AppDataRepository.KEY_GUEST_USER_ID)
    }

    /** The session state: the stored user type. */
    override suspend fun getSessionState(): UserType = (localDataManager as AppDataRepository).getUserType()

    /** The profile as an ApiResult; the stored one unless [forceRefresh]. */
    suspend fun fetchUserInfo(forceRefresh: Boolean, noCardNumber: Boolean): ApiResult<*> =
        if (!forceRefresh) readProfile()?.let { DataError(it, null) } ?: setLoggedIn(noCardNumber) else setLoggedIn(noCardNumber)

    override suspend fun refreshSession(): ApiResult<*> = fetchWithCache { saveContact() }

    override suspend fun getFavouriteGenres(): ApiResult<*> = fetchWithCache { fetchUserProfileCoroutine() }

    override suspend fun saveFavouriteGenres(genres: List<String>): ApiResult<*> = fetchWithCache { userApiService.saveFavoriteGenres(genres) }

}

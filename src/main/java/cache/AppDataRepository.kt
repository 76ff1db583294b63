package cache

import app.model.GuestUserCredModel
import app.session2.TokenDto
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import user.UserType

/**
 * The app's local data: the signed-in user's token and profile, the cached app configuration
 * flags and limits, ad slots and tickets. Written from the calls made on it; no implementation
 * of it is in the sources yet.
 */
interface AppDataRepository {
    val preferenceStore: Any
    val preferredLanguage: String

    suspend fun getAuthToken(): TokenDto?
    suspend fun saveAuthToken(token: TokenDto)
    suspend fun getUserInfo(): UserInfoModel?
    suspend fun saveUserInfo(userInfo: UserInfoModel)
    suspend fun getUserType(): UserType
    suspend fun getGuestUserId(): GuestUserCredModel?
    suspend fun getUserContact(): Any?
    suspend fun getUserSettings(): Any?

    suspend fun isFirstRun(): Boolean
    suspend fun isNotShowAgain(): Boolean
    suspend fun isShowHomeDiscounts(): Boolean
    suspend fun isVisibleGoogleAd(): Boolean
    suspend fun isMgenEnabledRegistration(): Boolean
    suspend fun isMgenShowInAccount(): Boolean
    suspend fun isMpassEnableRedemption(): Boolean
    suspend fun isMpassEnableSubscription(): Boolean
    suspend fun isMpassShowInAccount(): Boolean

    suspend fun getMapRadius(): Double
    suspend fun getTicketBufferTime(): Long
    suspend fun getShowTimeExpiration(): Long
    suspend fun getKioskExpirationTime(): Long
    suspend fun getMaxOrderRetryCount(): Int
    suspend fun getMinVersion(): String?
    suspend fun getGoogleAdId(): String?
    suspend fun getPaymentMethods(): List<String>
    suspend fun getTicketCinemaIds(): List<String>
    suspend fun getMovieList(type: String?, year: String?, month: String?, country: String?): List<Any>

    suspend fun getAdsSlots(): List<Any>
    suspend fun getAdsScreens(): List<Any>
    suspend fun getAdsScreenBySlot(slot: String?): Any?
    suspend fun saveSlots(slots: List<Any>)
    suspend fun clearSlots()
    suspend fun getPins(): List<Any>

    suspend fun refreshTickets()
    fun resetCachedData()
    fun resetSelections()
}

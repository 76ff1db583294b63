package app.repository

import android.content.Context
import api.AuthApi
import api.request.MemberLinkRequest
import api.request.OtpRequestJson
import cache.AppDataRepository
import org.koin.java.KoinJavaComponent

/** Member sign-in: the OTP, linking a membership and registering a member. */
class AdvertRepository(context: Context) : BaseRepository(context) {
    val authApi: AuthApi by lazy { KoinJavaComponent.get(AuthApi::class.java) }

    /** Signs the member in with the membership code and the confirmation code; stores the session. */
    suspend fun savePromo(memberCode: String, confirmCode: String) {
        // The confirmation code is the OTP session token; only the member id goes with it.
        val response = authApi.login(MemberLinkRequest(confirmCode, memberCode, null, 4))
        (localDataManager as AppDataRepository).saveAuthToken(response.toSessionInfo())
    }

    /** Sends an OTP to the phone number; the answer is the OTP token (empty when none came). */
    suspend fun loadString2(value: String): String {
        return authApi.sendOtp(OtpRequestJson(value)).value ?: ""
    }
}

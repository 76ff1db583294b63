package app.repository

import android.content.Context
import api.AuthApi
import api.request.MemberLinkRequest
import api.request.OtpRequestJson
import cache.AppDataRepository
import org.koin.java.KoinJavaComponent

/** Sends the sign-in OTP; a [app.error.DataError] carries the OTP token. */
interface OtpApi {
    suspend fun requestOtp(phone: String): app.error.ApiResult<*>
}

/** Member sign-in: the OTP, linking a membership and registering a member. */
class AdvertRepository(context: Context) : BaseRepository(context), OtpApi {
    val authApi: AuthApi by lazy { KoinJavaComponent.get(AuthApi::class.java) }

    /** Signs the member in with the membership code and the confirmation code; stores the session. */
    suspend fun savePromo(memberCode: String, confirmCode: String) {
        // The confirmation code is the OTP session token; only the member id goes with it.
        val response = authApi.login(MemberLinkRequest(confirmCode, memberCode, null, 4))
        // The session is stored only after login returns, so a failed login saves nothing.
        (localDataManager as AppDataRepository).saveAuthToken(response.toSessionInfo())
    }

    override suspend fun requestOtp(phone: String): app.error.ApiResult<*> = fetchWithCache { loadString2(phone) }

    /** Sends an OTP to the phone number; the answer is the OTP token (empty when none came). */
    suspend fun loadString2(value: String): String {
        // An OTP response without a value becomes an empty string.
        return authApi.sendOtp(OtpRequestJson(value)).value ?: ""
    }
}

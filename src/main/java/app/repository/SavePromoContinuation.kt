package app.repository

import api.AuthApi
import api.request.MemberLinkRequest
import api.request.OtpRequestJson
import app.storage.LocalDataManager

class AdvertRepository(
    private val authApi: AuthApi,
    private val localDataManager: LocalDataManager,
){
    suspend fun savePromo(memberCode: String, confirmCode: String) {
        val response = authApi.login(
            MemberLinkRequest(
                memberCode = memberCode,
                confirmationCode = confirmCode
            )
        )
        // The session is stored only after login returns, so a failed login saves nothing.
        localDataManager.saveAuthToken(response.toSessionInfo())
    }
    suspend fun loadString2(value: String): String {
        // An OTP response without a value becomes an empty string.
        return authApi.sendOtp(OtpRequestJson(value)).value ?: ""
    }
}

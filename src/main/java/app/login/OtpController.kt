/*
 * Runs a two-step OTP sign-in: a TextState action requests an OTP for the given phone and keeps
 * the returned token. A VerifyOtpAction then sends the code held in the lazy OtpViewModel together
 * with that token. Each step posts a loading result and then success or error on the shared state,
 * so verifying needs an earlier successful request.
 */
package app.login

import app.error.DataError

import app.error.ApiError

import result.AddressLoadingResult
import result.AddressSuccessResult
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import signin.OtpViewModel
import app.error.ApiResult
import app.repository.CinemaRepository
import app.repository.OtpApi
import app.ui.dialog.DialogCallbacks
import settings.OtpState
import settings.TextState
import settings.VerifyOtpAction
import moremenu.RequestOtpResult
import moremenu.VerifyOtpResult

class OtpController(
    val api: OtpApi,
    private val repository: CinemaRepository,
    callbacks: DialogCallbacks
) : BaseViewModel<OtpState>(org.koin.java.KoinJavaComponent.get(DataConfig::class.java), callbacks) {

    /** The OTP request and verify states (RequestOtpResult, VerifyOtpResult) the screen renders. */
    @JvmField
    val state = ListState()

    // Assigned once an OTP has been requested successfully
    lateinit var otpToken: String

    /**
     * Created on first use; verifyOtp reads the entered code from it.
     */
    val configStore: Lazy<OtpViewModel> = lazy { OtpViewModel() }

    override suspend fun process(action: OtpState) {
        when (action) {
            is TextState -> requestOtp(action.text)
            is VerifyOtpAction -> verifyOtp()
            else -> {}
        }
    }

    suspend fun requestOtp(phone: String) {
        state.postValue(RequestOtpResult(AddressLoadingResult()))
        val result = api.requestOtp(phone)
        when (result) {
            is DataError -> {
                state.postValue(RequestOtpResult(AddressSuccessResult()))
                // The token is stored only on this branch; null data still assigns a value, so a
                // later verifyOtp goes ahead.
                otpToken = result.data as String? ?: ""
            }
            is ApiError -> state.postValue(RequestOtpResult(result.toErrorResult()))
            else -> {}
        }
    }

    suspend fun verifyOtp() {
        // Without a stored token the call returns silently, posting no state at all.
        if (!::otpToken.isInitialized) return
        state.postValue(VerifyOtpResult(AddressLoadingResult()))
        val token = otpToken
        val code = configStore.value.otp
        val result = repository.verifyOtp(code, token)
        when (result) {
            is DataError -> state.postValue(VerifyOtpResult(AddressSuccessResult()))
            is ApiError -> state.postValue(VerifyOtpResult(result.toErrorResult()))
            else -> {}
        }
    }
}

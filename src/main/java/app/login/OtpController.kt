package app.login

import app.error.DataError

import app.error.ApiError

import result.AddressLoadingResult
import result.AddressSuccessResult
import app.base.fragment.BaseViewModel
import app.config.ConfigStore
import app.error.ApiResult
import app.repository.CinemaRepository
import app.repository.OtpApi
import app.ui.dialog.DialogCallbacks
import settings.OtpAction
import settings.TextState
import settings.VerifyOtpAction
import state.RequestOtpState
import state.VerifyOtpState

class OtpController(
    val api: OtpApi,
    repository: CinemaRepository,
    callbacks: DialogCallbacks
) : BaseViewModel(repository, callbacks) {

    // Assigned once an OTP has been requested successfully
    lateinit var otpToken: String

    /**
     * Created on first verifyOtp and reused for every later verification.
     */
    val configStore: Lazy<ConfigStore> = lazy { ConfigStore() }

    override suspend fun process(action: OtpAction) {
        when (action) {
            is TextState -> requestOtp(action.text)
            is VerifyOtpAction -> verifyOtp()
            else -> {}
        }
    }

    /**
     * Shows loading before the network call. The token is stored only on success, and an error
     * leaves any earlier token in place.
     */
    suspend fun requestOtp(phone: String) {
        emitState(RequestOtpState(AddressLoadingResult()))
        val result = api.requestOtp(phone)
        when (result) {
            is DataError -> {
                emitState(RequestOtpState(AddressSuccessResult()))
                // A null token from the API is stored as an empty string, so otpToken still counts
                // as assigned.
                otpToken = result.data ?: ""
            }
            is ApiError -> emitState(RequestOtpState(result.toErrorResult()))
            else -> {}
        }
    }

    suspend fun verifyOtp() {
        emitState(VerifyOtpState(AddressLoadingResult()))
        // Reading this before any successful requestOtp throws, because the lateinit property is
        // unassigned.
        val token = otpToken
        // The code comes from the config store, never from the action.
        val code = configStore.value.otp2
        val result = repository.verifyOtp(code, token)
        when (result) {
            is DataError -> emitState(VerifyOtpState(AddressSuccessResult()))
            is ApiError -> emitState(VerifyOtpState(result.toErrorResult()))
            else -> {}
        }
    }
}

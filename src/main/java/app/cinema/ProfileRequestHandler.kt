package app.cinema

import app.error.DataError
import app.repository.AuthRepository
import app.repository.BaseConsentBinding
import app.repository.CinemaRepositoryHolder
import app.repository.CinemaUseCase
import app.repository.DataConfig
import app.repository.ExistingMembershipFetcher
import app.repository.NotificationHandler
import app.ui.dialog.DialogCallbacks
import app.viewaction.OtpVerificationViewAction
import app.viewaction.RequestOtpViewAction
import events.Action
import events.QueryViewEvent
import events.RefreshViewEvent
import result.AddressLoadingResult
import result.AddressSuccessResult
import signin.OtpViewModel

/**
 * Login-flow view model of the OTP step, the one BaseLoginFragment's OTP screen hands its login
 * results to (getViewModel2). It takes the login flow's repositories as [BaseRequestHandler] does.
 * A QueryViewEvent (the screen opening, or resend) sends an OTP to the phone number; a
 * RefreshViewEvent (submit) checks the code typed into [nameLazy]'s form against it.
 */
open class ProfileRequestHandler(
    useCase: CinemaUseCase,
    authRepository: AuthRepository,
    localStore: BaseConsentBinding,
    cinemaRepository: CinemaRepositoryHolder,
    notificationHandler: NotificationHandler,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseRequestHandler(useCase, authRepository, localStore, cinemaRepository, notificationHandler, dataConfig, dialogCallbacks) {

    /** The OTP token of the last code sent, restored from the saved state ("key_otp_token"); never null. */
    @JvmField
    var userName: String = ""

    /** The OTP input form, bound to the screen's layout. */
    @JvmField
    val nameLazy: Lazy<OtpViewModel> = lazy { OtpViewModel() }

    override suspend fun dispatchRequest(event: Action) {
        when (event) {
            is QueryViewEvent -> updateUserName(event)
            is RefreshViewEvent -> fetchUserName()
            else -> super.dispatchRequest(event)
        }
    }

    /** Sends an OTP to the event's phone number and keeps its token (RequestOtpViewAction). */
    suspend fun updateUserName(event: QueryViewEvent) {
        sendAction(RequestOtpViewAction(AddressLoadingResult()))
        val result = signInRepository.requestOtp(event.query.orEmpty())
        if (result is DataError) {
            userName = result.data as String
        }
        sendAction(RequestOtpViewAction(resultOf(result)))
    }

    /**
     * Checks the code typed in against the last OTP sent; the success carries the phone number's
     * memberships and the OTP session token (OtpVerificationViewAction).
     */
    suspend fun fetchUserName() {
        val code = nameLazy.value.otp
        sendAction(OtpVerificationViewAction(AddressLoadingResult()))
        val result = signInRepository.fetchWithCache { ExistingMembershipFetcher(signInRepository, userName, code)() }
        sendAction(OtpVerificationViewAction(if (result is DataError) AddressSuccessResult(result.data) else resultOf(result)))
    }
}

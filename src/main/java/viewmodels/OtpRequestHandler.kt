package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cinema.ProfileRequestHandler
import app.repository.AuthRepository
import app.repository.BaseConsentBinding
import app.repository.CinemaRepositoryHolder
import app.repository.CinemaUseCase
import app.repository.DataConfig
import app.repository.NotificationHandler
import app.ui.dialog.DialogCallbacks
import app.viewaction.ViewAction
import events.Action
import signin.OtpViewModel

/**
 * View model of the OTP screen (OtpFragment): the token the screen keeps, the OTP input form, the
 * view actions the screen observes and the actions it sends.
 */
class OtpRequestHandler(
    useCase: CinemaUseCase,
    authRepository: AuthRepository,
    localStore: BaseConsentBinding,
    cinemaRepository: CinemaRepositoryHolder,
    notificationHandler: NotificationHandler,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : ProfileRequestHandler(useCase, authRepository, localStore, cinemaRepository, notificationHandler, dataConfig, dialogCallbacks) {

    /** The OTP token, restored from the saved state ("key_otp_token"); never null. */
    @JvmField
    var userName: String = ""

    /** The OTP input form, bound to the screen's layout. */
    @JvmField
    val nameLazy: Lazy<OtpViewModel> = lazy { OtpViewModel() }

    /** The request and verification results (view actions) the screen observes. */
    @JvmField
    val listState: LiveData<ViewAction> = uiState

    /** The screen's actions; each one set here is handed to [onEvent]. */
    @JvmField
    val action: MutableLiveData<Action> = viewEvent
}

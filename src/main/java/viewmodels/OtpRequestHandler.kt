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

/**
 * View model of the OTP screen (OtpFragment): the view actions the screen observes and the actions
 * it sends; the OTP token and the input form it keeps, and the calls, are [ProfileRequestHandler]'s.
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

    /** The request and verification results (view actions) the screen observes. */
    @JvmField
    val listState: LiveData<ViewAction> = uiState

    /** The screen's actions; each one set here is handed to [onEvent]. */
    @JvmField
    val action: MutableLiveData<Action> = viewEvent
}

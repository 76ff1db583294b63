package app.cinema

import app.repository.AuthRepository
import app.repository.BaseConsentBinding
import app.repository.CinemaRepositoryHolder
import app.repository.CinemaUseCase
import app.repository.DataConfig
import app.repository.NotificationHandler
import app.ui.dialog.DialogCallbacks

/**
 * Login-flow view model of the OTP step, the one BaseLoginFragment's OTP screen hands its login
 * results to (getViewModel2). It takes the login flow's repositories as [BaseRequestHandler] does.
 */
open class ProfileRequestHandler(
    useCase: CinemaUseCase,
    authRepository: AuthRepository,
    localStore: BaseConsentBinding,
    cinemaRepository: CinemaRepositoryHolder,
    notificationHandler: NotificationHandler,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseRequestHandler(useCase, authRepository, localStore, cinemaRepository, notificationHandler, dataConfig, dialogCallbacks)

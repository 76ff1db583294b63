/*
 * Handles consent-screen actions. A FetchConsentViewEvent starts a config fetch whose loading,
 * error and success states are posted as ViewStateAction objects, and any other action goes to the
 * base handler.
 */
package app.consent

import app.cinema.BaseRequestHandler
import app.error.ApiError
import app.error.ApiResult
import app.error.DataError
import app.repository.AuthRepository
import app.repository.BaseConsentBinding
import app.repository.BaseRepository
import app.repository.CinemaRepositoryHolder
import app.repository.CinemaUseCase
import app.repository.ConfigRequestBlock
import app.repository.ConfigUseCase
import app.repository.DataConfig
import app.repository.NotificationHandler
import app.repository.PayPlusFragmentCompanion
import app.repository.UserSessionSource
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.ui.dialog.DialogCallbacks
import app.viewaction.ViewStateAction
import events.Action
import events.FetchConsentViewEvent

class ConsentSyncUseCase(
   val repository: PayPlusFragmentCompanion,
   useCase: CinemaUseCase,
   repositoryHolder: CinemaRepositoryHolder,
   notificationHandler: NotificationHandler,
   authRepository: AuthRepository,
   dataConfig: DataConfig,
   bindingSession: BaseConsentBinding,
   dialogCallbacks: DialogCallbacks
) : BaseRequestHandler(useCase, authRepository, bindingSession, repositoryHolder, notificationHandler, dataConfig, dialogCallbacks) {
   override suspend fun initialize() {
      (sessionSource as UserSessionSource).deleteGuestUserId()
      super.initialize()
   }
   override suspend fun onEvent(event: Any?): Any? {
      // A non-Action event throws ClassCastException here.
      return dispatchRequest(event as Action)
   }
   override suspend fun dispatchRequest(event: Action) {
      if (event is FetchConsentViewEvent) {
         syncConsent()
      } else {
         super.dispatchRequest(event)
      }
   }
   suspend fun syncConsent() {
      // Loading is sent first so the view shows progress while the call runs.
      sendAction(ViewStateAction(AddressLoadingResult()))
      val configRepository = repository as ConfigUseCase
      val result = BaseRepository.safeApiCall<Any?>(configRepository, null, ConfigRequestBlock(configRepository))
      // Only ApiError and DataError send a follow-up; any other result leaves the loading state as
      // the last one sent.
      if (result is ApiError) {
         sendAction(ViewStateAction(result.toErrorResult()))
      } else if (result is DataError) {
         sendAction(ViewStateAction(AddressSuccessResult(result.data)))
      }
   }

}

package app.login

import result.AddressSuccessResult
import app.base.fragment.BaseStateFragment
import app.base.fragment.SyncCoroutine
import app.checks.Checks
import app.dispatch.AppScope
import app.extensions.refreshUser
import app.repository.AuthRepository
import app.repository.CinemaRepository
import app.repository.CinemaRepositoryHolder
import app.repository.CinemaUseCase
import app.repository.ContactStore
import app.ui.dialog.DialogCallbacks
import user.UserType
import kotlinx.coroutines.launch
import settings.SettingsAction
import state.SyncState
import state.UserInfoState

class AuthViewModel(
    val gate: CinemaUseCase,
    val store: ContactStore,
    cinemaRepositoryHolder: CinemaRepositoryHolder,
    authRepository: AuthRepository,
    repository: CinemaRepository,
    callbacks: DialogCallbacks
) : BaseStateFragment(cinemaRepositoryHolder, authRepository, repository, callbacks) {

    /**
     * Null until FetchSessionSuspend stores the user type.
     */
    var session: UserType? = null

    override suspend fun process(action: SettingsAction) {
        Checks.requireAction(action)
    }

    companion object {
        suspend fun initAndWait(owner: AuthViewModel) {
            // The refresh result is ignored, so a failed refresh still starts the sync.
            owner.repository.refreshUser()
            // Further work continues on the application scope, detached from this screen
            AppScope.appScope.launch(owner.dispatcher.io(), block = SyncCoroutine(owner, null))
            // launch returns at once, so success is emitted while SyncCoroutine may still be
            // running.
            owner.emitState(SyncState(AddressSuccessResult()))
        }

        suspend fun loadUserInfo(owner: AuthViewModel) {
            // Unlike FetchUserInfoSuspend, this emits a success state even for null user info.
            val userInfo = owner.repository.getUserInfo()
            owner.emitState(UserInfoState(AddressSuccessResult(userInfo)))
        }
    }
}

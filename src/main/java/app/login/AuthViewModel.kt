package app.login

import result.AddressSuccessResult
import app.base.fragment.BaseStateFragment
import app.base.fragment.SyncCoroutine
import go.AppScope
import app.repository.AuthRepository
import app.repository.CinemaRepository
import app.repository.CinemaRepositoryHolder
import app.repository.MovieRepository
import app.repository.CinemaUseCase
import app.repository.ContactStore
import app.ui.dialog.DialogCallbacks
import user.UserType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.fragment.ListState
import app.repository.DataConfig
import moremenu.SessionResult
import moremenu.UserInfoResult

class AuthViewModel(
    val gate: CinemaUseCase,
    val store: ContactStore,
    cinemaRepositoryHolder: MovieRepository,
    authRepository: AuthRepository,
    repository: CinemaRepository,
    callbacks: DialogCallbacks
) : BaseStateFragment<Any>(cinemaRepositoryHolder, authRepository, org.koin.java.KoinJavaComponent.get(DataConfig::class.java), callbacks) {

    /** The session as the menu uses it (its profile, sign-out), over the container's repository. */
    val repository = MoreMenuRepository(repository)

    /** The more-menu states (MemberTypeLoaded, SessionResult, UserInfoResult, LogoutResult). */
    @JvmField
    val state = ListState()

    /**
     * Null until FetchSessionSuspend stores the user type.
     */
    var session: UserType? = null

    // The screen's loads run through the suspend helpers; an action alone starts nothing.
    override suspend fun process(action: Any) = Unit

    companion object {
        suspend fun initAndWait(owner: AuthViewModel) {
            // The refresh result is ignored, so a failed refresh still starts the sync.
            owner.repository.refreshUser()
            // Further work continues on the application scope, detached from this screen
            AppScope.appScope.launch(Dispatchers.IO) { SyncCoroutine(owner)(this) }
            // launch returns at once, so success is emitted while SyncCoroutine may still be
            // running.
            owner.state.postValue(SessionResult(AddressSuccessResult()))
        }

        suspend fun loadUserInfo(owner: AuthViewModel) {
            // Unlike FetchUserInfoSuspend, this emits a success state even for null user info.
            val userInfo = owner.repository.getUserInfo()
            owner.state.postValue(UserInfoResult(AddressSuccessResult(userInfo)))
        }
    }
}

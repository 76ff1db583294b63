package app.cinema

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.fragment.AuthViewModel
import app.error.ApiError
import app.error.ApiResult
import app.error.DataError
import api.request.MemberLinkRequest
import app.repository.AdvertRepository
import cache.AppDataRepository
import app.repository.CinemaSource
import app.repository.OtpApi
import app.repository.SaveAdvertCoroutine
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import events.ClearSessionAction
import events.ExchangeTokenAction
import events.RefreshTokenAction
import events.TokenAction
import app.viewaction.DismissViewAction
import app.viewaction.FetchViewAction
import app.viewaction.RefreshViewAction
import go.AppScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.koin.java.KoinJavaComponent
import result.AddressLoadingResult
import result.AddressResult
import result.AddressSuccessResult
import signin.LoginResult
import app.repository.AuthRepository
import app.repository.BaseConsentBinding
import app.repository.CinemaRepositoryHolder
import app.repository.CinemaUseCase
import app.repository.DataConfig
import app.repository.NotificationHandler
import app.ui.dialog.DialogCallbacks
import app.viewaction.ViewAction
import common.StateLiveData
import events.Action
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the login-flow view models (the consent step and its kin). An action the screen sets on
 * [viewEvent] or [resultState] goes to [onEvent] in viewModelScope; the view actions a handler
 * sends go to [uiState], which the screen observes. [initialize] runs once, after construction.
 */
abstract class BaseRequestHandler(
    @JvmField val useCase: CinemaUseCase,
    @JvmField val authRepository: AuthRepository,
    @JvmField val localStore: BaseConsentBinding,
    @JvmField val cinemaRepository: CinemaRepositoryHolder,
    @JvmField val notificationHandler: NotificationHandler,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : AuthViewModel(dataConfig, dialogCallbacks) {

    @JvmField val uiState = StateLiveData<ViewAction>()
    @JvmField val viewEvent = MutableLiveData<Action>()
    @JvmField val resultState = MutableLiveData<Action>()

    private val inputObserver = Observer<Action> { action -> viewModelScope.launch { onEvent(action) } }

    /** The signed-in user's session. */
    val sessionSource: DataConfig get() = userRepository

    init {
        viewEvent.observeForever(inputObserver)
        resultState.observeForever(inputObserver)
        // Dispatched, not immediate, so a subclass's fields are set before its initialize runs.
        viewModelScope.launch(Dispatchers.Main) { initialize() }
    }

    open suspend fun initialize() {
    }

    open suspend fun onEvent(event: Any?): Any? {
        dispatchRequest(event as Action)
        return Unit
    }

    /** The sign-in calls (OTP, member login, member registration) and the session they store. */
    val signInRepository: AdvertRepository by lazy { KoinJavaComponent.get(OtpApi::class.java) as AdvertRepository }

    /**
     * The login flow's own actions: a membership chosen by id (RefreshTokenAction) or by number
     * (ExchangeTokenAction) signs the member in, the consent (TokenAction) registers a new member,
     * and ClearSessionAction, which the screen sends once it has seen the sign-in, loads the
     * member's data. Subclasses handle their screens' actions and pass the rest here.
     */
    open suspend fun dispatchRequest(event: Action) {
        when (event) {
            is RefreshTokenAction -> handleSaveRequest(event)
            is ExchangeTokenAction -> handleDeleteRequest(event)
            is TokenAction -> handleFetchRequest(event)
            is ClearSessionAction -> runPipeline()
            else -> Unit
        }
    }

    /** Signs in the member with this member id and the OTP session token (RefreshViewAction). */
    suspend fun handleSaveRequest(action: RefreshTokenAction) {
        sendAction(RefreshViewAction(AddressLoadingResult()))
        sendAction(RefreshViewAction(resultOf(signInRepository.fetchWithCache { signInRepository.savePromo(action.key, action.token) })))
    }

    /** Signs in the member whose membership number the member-link screen chose (RefreshViewAction). */
    suspend fun handleDeleteRequest(action: ExchangeTokenAction) {
        sendAction(RefreshViewAction(AddressLoadingResult()))
        val result = signInRepository.fetchWithCache {
            val session = signInRepository.authApi.login(MemberLinkRequest(action.token, null, action.key, 2))
            (signInRepository.localDataManager as AppDataRepository).saveAuthToken(session.toSessionInfo())
        }
        sendAction(RefreshViewAction(resultOf(result)))
    }

    /**
     * Registers the phone number of the OTP session as a new member with the agreed consent
     * purposes; the success carries the new member's type (FetchViewAction).
     */
    suspend fun handleFetchRequest(action: TokenAction) {
        sendAction(FetchViewAction(AddressLoadingResult()))
        val result = signInRepository.fetchWithCache {
            SaveAdvertCoroutine(signInRepository, action.token, action.items.map { it.toString() })()
            val profile = (userRepository.setLoggedIn(false) as? DataError)?.data as? UserInfoModel
            profile?.type ?: Unit
        }
        sendAction(FetchViewAction(if (result is DataError) AddressSuccessResult(result.data as? user.UserType) else resultOf(result)))
    }

    /**
     * After a sign-in: loads the member's profile, contact, tickets and the cinemas (on the
     * application scope, so leaving the screen does not stop them), and the favourite genres and
     * cinemas; the success says which of the two the member still has to choose (DismissViewAction).
     */
    suspend fun runPipeline() = coroutineScope {
        val loads = listOf(
            AppScope.appScope.async(Dispatchers.IO) { userRepository.setLoggedIn(false) },
            AppScope.appScope.async(Dispatchers.IO) { userRepository.refreshSession() },
            AppScope.appScope.async(Dispatchers.IO) { notificationHandler.syncTicketsWithRetry() },
            AppScope.appScope.async(Dispatchers.IO) { runCatching { authRepository.syncCinemasWithRetry() } },
        )
        val genres = async(Dispatchers.IO) { (userRepository.getFavouriteGenres() as? DataError)?.data as? List<*> }
        val cinemas = async(Dispatchers.IO) {
            (authRepository as? CinemaSource)?.getFavouriteCinemas()
            runCatching { authRepository.getFavouriteCinemaIds() }.getOrNull()
        }
        loads.awaitAll()
        sendAction(DismissViewAction(AddressSuccessResult(LoginResult(cinemas.hasNoItems(), genres.hasNoItems()))))
    }

    private suspend fun Deferred<Collection<*>?>.hasNoItems(): Boolean = await().isNullOrEmpty()

    /** A call's outcome as the screens show it: a success, or the error of the failed call. */
    fun resultOf(result: ApiResult<*>): AddressResult =
        if (result is ApiError) result.toErrorResult() else AddressSuccessResult((result as? DataError)?.data)

    suspend fun sendAction(action: ViewAction) {
        withContext(Dispatchers.Main.immediate) { uiState.value = action }
    }

    override fun onCleared() {
        viewEvent.removeObserver(inputObserver)
        resultState.removeObserver(inputObserver)
        super.onCleared()
    }
}

package app.cinema

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.fragment.AuthViewModel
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

    /** The base handles no action; subclasses handle theirs and pass the rest here. */
    open suspend fun dispatchRequest(event: Action) {
    }

    suspend fun sendAction(action: ViewAction) {
        withContext(Dispatchers.Main.immediate) { uiState.value = action }
    }

    override fun onCleared() {
        viewEvent.removeObserver(inputObserver)
        resultState.removeObserver(inputObserver)
        super.onCleared()
    }
}

package app.cinema

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.fragment.AuthViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks
import events.IdleState
import events.State

/**
 * View model of the M-Gen phone number step (MGenNumberVerificationFragment), resolved by name from
 * Koin. The screen observes [listState] for its OTP request (loading and errors) and sets its
 * requests on [eventState].
 */
class ShowtimeLoader(
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : AuthViewModel(dataConfig, dialogCallbacks) {

    /** The OTP request as the screen shows it (login.OtpRequestState); null until one is made. */
    @JvmField
    val listState = ListState()

    /** The screen's requests, each handled by [process] (main thread). */
    @JvmField
    val eventState = MutableLiveData<State>()

    private val eventObserver = Observer<State> { process(it) }

    init {
        // observeForever has no lifecycle, so the observer stays until onCleared removes it.
        eventState.observeForever(eventObserver)
    }

    fun process(event: State) {
        // The screen sends IdleState each time its view is created: a request state left from an
        // earlier view is dropped, so it is not shown again.
        if (event is IdleState) {
            listState.setValue(null)
        }
    }

    override fun onCleared() {
        eventState.removeObserver(eventObserver)
        super.onCleared()
    }
}

package app.cinema

import androidx.lifecycle.MutableLiveData
import events.Action

/** Sends a login-flow screen's requests to its view model's input (viewEvent). Main thread. */
class ActionSender(private val input: MutableLiveData<Action>) {
    fun send(action: Action) {
        input.value = action
    }
}

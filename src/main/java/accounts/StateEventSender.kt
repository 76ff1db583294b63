package accounts

import events.State

/** Sends a login screen's requests to its view model, one call of [handler] each. Main thread. */
class StateEventSender(private val handler: (State) -> Unit) {
    fun send(event: State) {
        handler(event)
    }
}

package app.login

import state.UserTypeState

class FetchSessionSuspend(
    private val owner: AuthViewModel
) {
    /**
     * Session is set before emitting, so observers of UserTypeState read the new value.
     */
    suspend fun run() {
        val location = owner.repository.getUserType()
        owner.session = location
        owner.emitState(UserTypeState(location))
    }
}

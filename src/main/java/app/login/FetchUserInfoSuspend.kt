package app.login

import result.AddressSuccessResult
import state.UserInfoState

class FetchUserInfoSuspend(
    private val owner: AuthViewModel
) {
    /**
     * If there is no user info, nothing is emitted and the last state stays.
     */
    suspend fun run() {
        val userInfo = owner.repository.getUserInfo()
        if (userInfo != null) {
            owner.emitState(UserInfoState(AddressSuccessResult(userInfo)))
        }
    }
}

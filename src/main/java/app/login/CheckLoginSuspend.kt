package app.login

import app.error.ApiResult
import app.extensions.refreshUser
import state.UserInfoState

class CheckLoginSuspend(
    private val owner: AuthViewModel
) {
    /**
     * On success, loadUserInfo emits UserInfoState even when the user info is null.
     */
    suspend fun run() {
        val result = owner.repository.refreshUser()
        when (result) {
            is ApiResult.Success -> {
                AuthViewModel.loadUserInfo(owner)
            }
            is ApiResult.Error -> {
                owner.emitState(UserInfoState(result.toUiResult()))
            }
            else -> {}
        }
    }
}

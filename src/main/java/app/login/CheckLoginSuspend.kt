/*
 * Refreshes the owner's user, then on DataError hands off to loadUserInfo to fetch the info and
 * post it as success; ApiError posts an error UserInfoResult, and no loading state is ever posted.
 */
package app.login

import app.error.DataError

import app.error.ApiError

import app.error.ApiResult
import moremenu.UserInfoResult

class CheckLoginSuspend(
    private val owner: AuthViewModel
) {
    suspend fun run() {
        val result = owner.repository.refreshUser()
        when (result) {
            is DataError -> {
                AuthViewModel.loadUserInfo(owner)
            }
            is ApiError -> {
                owner.state.postValue(UserInfoResult(result.toErrorResult()))
            }
            else -> {}
        }
    }
}

/*
 * Syncs the owner's session: it posts a loading SessionResult, calls sync, and on DataError
 * continues into initAndWait, which refreshes the user, starts SyncCoroutine on the app scope and
 * posts success; ApiError posts an error.
 */
package app.login

import app.error.DataError

import app.error.ApiError

import result.AddressLoadingResult
import app.error.ApiResult
import moremenu.SessionResult

class SyncSuspend(
    private val owner: AuthViewModel
) {
    suspend fun run() {
        owner.state.postValue(SessionResult(AddressLoadingResult()))
        val result = owner.repository.sync()
        when (result) {
            is DataError -> {
                AuthViewModel.initAndWait(owner)
            }
            is ApiError -> {
                owner.state.postValue(SessionResult(result.toErrorResult()))
            }
            else -> {}
        }
    }
}

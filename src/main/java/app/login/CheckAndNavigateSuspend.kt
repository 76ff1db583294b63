/*
 * Signs the owner out through its repository, posting a loading LogoutResult first, then success
 * or error depending on the result type; other result types post nothing further.
 */
package app.login

import app.error.DataError

import app.error.ApiError

import result.AddressLoadingResult
import result.AddressSuccessResult
import app.error.ApiResult
import moremenu.LogoutResult

class CheckAndNavigateSuspend(
    private val owner: AuthViewModel
) {
    suspend fun run() {
        owner.state.postValue(LogoutResult(AddressLoadingResult()))
        val result = owner.repository.logout()
        when (result) {
            is DataError -> {
                // The gate runs before success is posted, so observers see success only after it
                // returns.
                owner.gate.execute()
                owner.state.postValue(LogoutResult(AddressSuccessResult()))
            }
            is ApiError -> {
                owner.state.postValue(LogoutResult(result.toErrorResult()))
            }
            else -> {}
        }
    }
}

package app.login

import app.address.AddressLoadingResult
import app.error.ApiResult
import state.SyncState

class SyncSuspend(
    private val owner: AuthViewModel
) {
    /**
     * This class emits only loading and error. On success, initAndWait emits the final SyncState.
     */
    suspend fun run() {
        owner.emitState(SyncState(AddressLoadingResult()))
        val result = owner.repository.sync()
        when (result) {
            is ApiResult.Success -> {
                AuthViewModel.initAndWait(owner)
            }
            is ApiResult.Error -> {
                owner.emitState(SyncState(result.toUiResult()))
            }
            else -> {}
        }
    }
}

/*
 * Submits a first and last name change: process reacts only to SubmitNameChange, which runs
 * submitLogin. submitLogin posts loading, sends the names held by the lazily built NameChangeModel
 * to updateUserInfo, and posts success or error as a ProfileUpdateResult.
 */
package app.login

import app.error.DataError

import app.error.ApiError

import result.AddressLoadingResult
import result.AddressSuccessResult
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import app.error.ApiResult
import app.profile.NameChangeModel
import app.repository.CinemaRepository
import app.ui.dialog.DialogCallbacks
import settings.NameChangeAction
import settings.SubmitNameChange
import moremenu.ProfileUpdateResult

class LoginAction(
    private val repository: CinemaRepository,
    callbacks: DialogCallbacks
) : BaseViewModel<NameChangeAction>(org.koin.java.KoinJavaComponent.get(DataConfig::class.java), callbacks) {

    /** The name-update states (ProfileUpdateResult) the screen renders. */
    @JvmField
    val state = ListState()

    /**
     * Built on first access and then reused, so the screen's edits and submitLogin's reads go to
     * the same instance.
     */
    val gate: Lazy<NameChangeModel> = lazy { NameChangeModel() }

    suspend fun submitLogin() {
        state.postValue(ProfileUpdateResult(AddressLoadingResult()))
        val param1 = gate.value.newFirstName
        val param2 = gate.value.newLastName
        val result = repository.updateUserInfo(param1, param2)
        // Result types other than these two post nothing, leaving the loading state in place.
        when (result) {
            is DataError -> state.postValue(ProfileUpdateResult(AddressSuccessResult()))
            is ApiError -> state.postValue(ProfileUpdateResult(result.toErrorResult()))
            else -> {}
        }
    }

    override suspend fun process(action: NameChangeAction) {
        if (action == SubmitNameChange) {
            submitLogin()
        }
    }
}

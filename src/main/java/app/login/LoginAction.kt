package app.login

import app.error.DataError

import app.error.ApiError

import result.AddressLoadingResult
import result.AddressSuccessResult
import app.base.fragment.BaseViewModel
import app.error.ApiResult
import app.profile.NameChangeModel
import app.repository.CinemaRepository
import app.ui.dialog.DialogCallbacks
import settings.NameChangeAction
import settings.SubmitNameChange
import state.UpdateNameState

class LoginAction(
    repository: CinemaRepository,
    callbacks: DialogCallbacks
) : BaseViewModel(repository, callbacks) {

    /**
     * Created on first submit and reused, so later submits read names from the same model.
     */
    val gate: Lazy<NameChangeModel> = lazy { NameChangeModel() }

    /**
     * Loading is emitted before the names are read. The new names come from the model, not the
     * action.
     */
    suspend fun submitLogin() {
        emitState(UpdateNameState(AddressLoadingResult()))
        val param1 = gate.value.getNewFirstName2()
        val param2 = gate.value.getNewLastName2()
        val result = repository.updateUserInfo(param1, param2)
        when (result) {
            is DataError -> emitState(UpdateNameState(AddressSuccessResult()))
            is ApiError -> emitState(UpdateNameState(result.toErrorResult()))
            else -> {}
        }
    }

    /**
     * Only SubmitNameChange triggers a submit. Every other action is ignored.
     */
    override suspend fun process(action: NameChangeAction) {
        if (action == SubmitNameChange) {
            submitLogin()
        }
    }
}

/*
 * Turns the profile screen's two actions into API calls and posts each call's progress and outcome
 * to [state]. Both calls go through the data config viewed as a UserSessionSource and its
 * safeApiCall. Each outcome is wrapped in its own result type, ProfileUserInfoResult or
 * ProfileContactResult, so that one state can carry both.
 */
package viewmodel

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.error.ApiError
import app.error.DataError
import app.repository.DataConfig
import app.repository.UserSessionSource
import app.repository.saveContact
import app.ui.dialog.DialogCallbacks
import events.ProfileDataEvent
import events.ProfileScreenEvent
import moremenu.ProfileContactResult
import moremenu.ProfileUserInfoResult
import result.AddressLoadingResult
import result.AddressSuccessResult

/**
 * View model of the profile screen: ProfileScreenEvent loads the user info (name, birthday),
 * ProfileDataEvent the contact details (phone, email, address).
 */
class ProfileEditViewModel2(
    private val dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    /**
     * Both actions post here; the wrapper type of each posted value tells the observer which call
     * it came from.
     */
    @JvmField
    val state = ListState()

    /**
     * An action that is neither event matches no branch and is ignored.
     */
    override suspend fun process(action: Any) {
        when (action) {
            // No loading value is posted first here, unlike ProfileDataEvent. A DataError is
            // posted as a success carrying its data, and an ApiError through toErrorResult. The
            // cast throws ClassCastException if the data config is not a UserSessionSource.
            ProfileScreenEvent -> when (val result = (dataConfig as UserSessionSource).let { it.safeApiCall { it.getUserInfo() } }) {
                is DataError -> state.postValue(ProfileUserInfoResult(AddressSuccessResult(result.data)))
                is ApiError -> state.postValue(ProfileUserInfoResult(result.toErrorResult()))
            }
            ProfileDataEvent -> {
                state.postValue(ProfileContactResult(AddressLoadingResult()))
                when (val result = (dataConfig as UserSessionSource).let { it.safeApiCall { it.saveContact() } }) {
                    is DataError -> state.postValue(ProfileContactResult(AddressSuccessResult(result.data)))
                    is ApiError -> state.postValue(ProfileContactResult(result.toErrorResult()))
                }
            }
        }
    }
}

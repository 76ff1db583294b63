package viewmodel

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.error.ApiError
import app.error.DataError
import app.repository.CinemaRepository
import app.repository.DataConfig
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
    private val repository: CinemaRepository,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    @JvmField
    val state = ListState()

    override suspend fun process(action: Any) {
        when (action) {
            ProfileScreenEvent -> when (val result = repository.getUserInfo()) {
                is DataError -> state.postValue(ProfileUserInfoResult(AddressSuccessResult(result.data)))
                is ApiError -> state.postValue(ProfileUserInfoResult(result.toErrorResult()))
            }
            ProfileDataEvent -> {
                state.postValue(ProfileContactResult(AddressLoadingResult()))
                when (val result = repository.getMyContact()) {
                    is DataError -> state.postValue(ProfileContactResult(AddressSuccessResult(result.data)))
                    is ApiError -> state.postValue(ProfileContactResult(result.toErrorResult()))
                }
            }
        }
    }
}

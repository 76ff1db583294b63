/*
 * Loads the account as soon as the view model is created and again on LoadAccountEvent or
 * RefreshUserInfoEvent. Each load publishes a loading state and then an error or success state,
 * all wrapped in SeatSelected and passed to requestAuthCheck. syncUserInfo writes the token, user
 * info and profile type through the repositories in a fixed order.
 */
package app.account

import androidx.lifecycle.viewModelScope
import cache.AppDataRepository
import app.base.fragment.BaseViewModel
import app.error.ApiError
import app.error.DataError
import app.model.state.SeatSelected
import app.repository.DataConfig
import prefs.PreferenceStore
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.ui.dialog.DialogCallbacks
import user.UserType
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ui.event.Event
import ui.event.LoadAccountEvent
import ui.event.RefreshUserInfoEvent

class AccountViewModel(
    sessionConfig: PreferenceStore,
    private val repository: AppDataRepository,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel<Event>(dataConfig, dialogCallbacks) {

    /**
     * Holds the Job started in init, so cancelling it stops the first account load.
     */
    var loadingJob: Job? = null

    var userType: UserType = UserType.GUEST
    var userInfo: UserInfoModel? = null
    var authToken: String = ""

    init {
        loadingJob = viewModelScope.launch {
            loadAccount()
        }
    }


    override suspend fun process(event: Event) {
        // Both event types run the same load, and any other Event is ignored.
        if (event is LoadAccountEvent || event is RefreshUserInfoEvent)
            loadAccount()
    }

    suspend fun loadAccount() {
        // The loading state is published before the call, so observers see it before any result.
        requestAuthCheck(SeatSelected(AddressLoadingResult()))
        coroutineScope {
            // An ApiError is turned into an error state with toErrorResult, and a DataError's data
            // is wrapped as a success state; any other result type publishes nothing.
            when (val result = userRepository.setLoggedIn(true)) {
                is ApiError -> requestAuthCheck(SeatSelected(result.toErrorResult()))
                is DataError -> requestAuthCheck(SeatSelected(AddressSuccessResult(result.data)))
            }
        }
    }

    suspend fun syncUserInfo(
        userInfo: UserInfoModel,
        type: UserType
    ) {
        // The token is saved again only when it is non-null, so a null token leaves the stored
        // value as it was.
        val token = repository.getAuthToken()
        if (token != null)
            repository.saveAuthToken(token)
        // The guest id is removed before the user info and profile type are stored.
        userRepository.deleteGuestUserId()
        repository.saveUserInfo(userInfo = userInfo)
        userRepository.updateProfile(type)
    }

    // Counts down from length to 0, one value per second.
    suspend fun collectIndex(length: Int) {
        val start = 0
        flow {
            // For example, length 3 emits 3, 2, 1 and 0 with three one-second pauses and none
            // after 0; a negative length gives an empty range and emits nothing.
            for (i in length downTo start) {
                emit(i)
                if (i > start)
                    delay(1000)
            }
        }.collect {
        }

    }
}

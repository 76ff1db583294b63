package app.cinema

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.fragment.AuthViewModel
import app.base.fragment.ListState
import app.error.ApiError
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks
import events.GenreListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.GenreSaveResult
import result.AddressLoadingResult
import result.AddressSuccessResult

/**
 * View model of the onboarding genre screen (SelectMovieGenresFragment). The chosen genres come to
 * its action (a GenreListState); it saves them and carries the save states (GenreSaveResult) the screen observes.
 */
class ScheduleSyncHandler(
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : AuthViewModel(dataConfig, dialogCallbacks) {

    @JvmField
    val genres = ListState()

    /** The screen's actions; each one set here goes to [handleRequest] in viewModelScope. */
    @JvmField
    val action = MutableLiveData<Any?>()

    private val actionObserver = Observer<Any?> { value -> viewModelScope.launch { handleRequest(value) } }

    init {
        action.observeForever(actionObserver)
    }

    /**
     * A GenreListState stores its genres: loading first, then the success or the error of the
     * request. Any other action is ignored.
     */
    suspend fun handleRequest(request: Any?) {
        if (request !is GenreListState) return
        genres.publish(GenreSaveResult(AddressLoadingResult()))
        val response = withContext(Dispatchers.IO) {
            userRepository.saveFavouriteGenres(request.genres.map { it.toString() })
        }
        genres.publish(GenreSaveResult(if (response is ApiError) response.toErrorResult() else AddressSuccessResult(request.genres)))
    }

    override fun onCleared() {
        action.removeObserver(actionObserver)
        super.onCleared()
    }
}

/*
 * Handles the events of a cinema screen and reports every outcome through one ListState. process
 * dispatches on the action type. A location-permission event posts whether location is enabled as
 * an ActionStateToggle. A refresh event posts loading, then the current position as a GLatLng. A
 * CinemaQuery adds or removes a favourite cinema through loadCinemas. cinemaFilter is mutable
 * state replaced by updateFilter and read by no other method here.
 */
package app.cinemas

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.branch.LocationProvider
import app.error.ApiError
import app.error.DataError
import app.repository.AuthRepository
import app.base.fragment.ListState
import app.repository.DataConfig
import app.repository.CinemaUseCase
import app.repository.LocationServiceGate
import app.state.ActionStateSubmit
import app.state.ActionStateToggle
import app.state.ScreenStateEmpty
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import com.norreren.kits.map.model.google.GLatLng
import app.query.CinemaQuery
import app.query.RefreshQuery
import app.query.RequestLocationPermissionEvent
import kotlinx.coroutines.launch
import result.AddressLoadingResult
import result.AddressSuccessResult
import kotlinx.coroutines.Dispatchers
import app.repository.CinemaRepository

class CinemaViewModel3(
    private val repository: AuthRepository,
    private val permissionChecker: CinemaUseCase,
    private val locationSource: LocationProvider,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    var cinemaFilter = CinemaFilter()

    fun updateFilter(filter: CinemaFilter) {
        cinemaFilter = filter
    }

    /** The screen's states; ActionState and ScreenStateEmpty values. */
    val state = ListState()

    override suspend fun process(action: Any) {
        when (action) {
            is RequestLocationPermissionEvent -> {
                // Launched in Dispatchers.IO, so process returns at once instead of waiting for the check.
                viewModelScope.launch(Dispatchers.IO) {
                    // permissionChecker is cast to LocationServiceGate for both calls, so any
                    // other CinemaUseCase throws ClassCastException inside the launched coroutine.
                    val enabled = (permissionChecker as LocationServiceGate).isLocationEnabled()
                    state.postValue(ActionStateToggle(enabled))
                    // The service check runs only when location is enabled, and its result is not
                    // posted.
                    if (enabled) {
                        (permissionChecker as LocationServiceGate)
                            .isLocationServiceEnabled()
                    }
                }
            }

            is RefreshQuery -> {
                viewModelScope.launch(Dispatchers.IO) {
                    state.postValue(ActionStateSubmit(AddressLoadingResult()))
                    // If fetchLocation returns null, no success follows the loading state, so the
                    // screen is left showing loading.
                    locationSource.fetchLocation()?.let {
                        val latLng = GLatLng(it.latitude, it.longitude)
                        state.postValue(ActionStateSubmit(AddressSuccessResult(latLng)))
                    }
                }
            }

            is CinemaQuery -> loadCinemas(action)
            else -> {}
        }
    }

    /**
     * process calls this directly rather than launching it, so, unlike the other branches, process
     * waits for the repository call to finish.
     */
    suspend fun loadCinemas(action: CinemaQuery) {
        // False removes cinemaId from the favourite cinemas and true adds it (a row's star); both
        // outcomes emit ScreenStateEmpty, holding an error result or an empty success.
        when (
            val result = if (!action.includeAll) {
                repository.removeFavourite(action.cinemaId)
            } else {
                repository.addFavourite(action.cinemaId)
            }
        ) {
            is ApiError -> state.postValue(ScreenStateEmpty(result.toErrorResult()))
            is DataError -> state.postValue(ScreenStateEmpty(AddressSuccessResult()))
        }
    }
}

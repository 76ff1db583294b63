package app.cinemas

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.branch.LocationProvider
import app.error.ApiError
import app.error.DataError
import app.repository.AuthRepository
import app.repository.CinemaRepository
import app.repository.CinemaSource
import app.repository.CinemaUseCase
import app.repository.LocationServiceGate
import app.state.ActionStateSubmit
import app.state.ActionStateToggle
import app.state.ScreenStateEmpty
import app.ui.dialog.DialogCallbacks
import cache.AppDataRepository
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import com.norreren.kits.map.model.google.GLatLng
import events.CinemaEvent
import app.query.CinemaQuery
import app.query.RefreshQuery
import events.SendFilterQuery
import kotlinx.coroutines.launch
import location.LocationSource
import maps.MapServices
import result.AddressLoadingResult
import result.AddressSuccessResult
import kotlinx.coroutines.Dispatchers

/**
 * Handles the location toggle, the location refresh and cinema queries; any other event is
 * ignored.
 */
class CinemaViewModel3(
    private val repository: AuthRepository,
    private val permissionChecker: CinemaUseCase,
    private val locationSource: LocationSource,
    cinemaRepository: CinemaRepository<*, *>,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel<CinemaEvent, Any, CinemaFilter, Any>(cinemaRepository, dialogCallbacks) {

    var uiState = CinemaFilter()

    override suspend fun process(action: CinemaEvent) {
        when (action) {
            is SendFilterQuery -> {
                // Launched in Dispatchers.IO, so process returns at once instead of waiting for the check.
                viewModelScope.launch(Dispatchers.IO) {
                    val enabled = ((permissionChecker as LocationServiceGate)
                        .locationRepository as AppDataRepository).isLocationEnabled()
                    // The toggle state is emitted before the service check, whether location is
                    // enabled or not.
                    emit(ActionStateToggle(enabled))
                    // The result of isLocationServiceEnabled is discarded, and it is called only
                    // when enabled is true.
                    if (enabled) {
                        (permissionChecker as LocationServiceGate)
                            .isLocationServiceEnabled()
                    }
                }
            }

            is RefreshQuery -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // If fetchLocation returns null no success follows, so loading remains the
                    // last state emitted.
                    emit(ActionStateSubmit(AddressLoadingResult()))
                    (locationSource as LocationProvider).fetchLocation()?.let {
                        MapServices.get()
                        val latLng = GLatLng(it.latitude, it.longitude)
                        emit(ActionStateSubmit(AddressSuccessResult(latLng)))
                    }
                }
            }

            is CinemaQuery -> loadCinemas(action)
            else -> {}
        }
    }

    private suspend fun loadCinemas(action: CinemaQuery) {
        // False deletes cinemaId from recent searches and true adds it, as in ToggleLambda; both
        // outcomes emit ScreenStateEmpty, holding an error result or an empty success.
        when (
            val result = if (!action.includeAll) {
                (repository as CinemaSource).deleteRecentSearch(action.cinemaId)
            } else {
                (repository as CinemaSource).addRecentSearch(action.cinemaId)
            }
        ) {
            is ApiError -> emit(ScreenStateEmpty(result.toErrorResult()))
            is DataError -> emit(ScreenStateEmpty(AddressSuccessResult()))
        }
    }
}

package app.cinemas

import android.location.Location
import app.map.MapServices
import app.result.DataLoadingResult
import app.result.DataSuccessResult
import app.state.LocationState
import com.norreren.kits.map.model.google.GLatLng

class LocationLoader(
    private val viewModel: CinemaBaseViewModel,
) {

    suspend fun load() {
        // Loading state is published before the lookup, so observers see it for as long as
        // getLastLocation() suspends.
        viewModel.updateState(LocationState(DataLoadingResult()))
        val result: Location? = viewModel.locationSource.getLastLocation()
        // This is null when no last location is known. Success is still published, carrying null.
        viewModel.currentLocation = result?.let {
            MapServices.instance()
            GLatLng(it.latitude, it.longitude)
        }
        viewModel.updateState(LocationState(DataSuccessResult(viewModel.currentLocation, 2)))
    }
}

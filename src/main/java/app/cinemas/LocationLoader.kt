package app.cinemas

import android.location.Location
import app.state.LocationLoaded
import com.norreren.kits.map.model.google.GLatLng
import result.AddressLoadingResult
import result.AddressSuccessResult
import kotlinx.coroutines.CoroutineScope

class LocationLoader(
    private val viewModel: CinemaBaseViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Loading state is published before the lookup, so observers see it for as long as
        // fetchLocation() suspends.
        viewModel.publish(LocationLoaded(AddressLoadingResult()))
        val result: Location? = viewModel.locationSource.fetchLocation()
        // This is null when no last location is known. Success is still published, carrying null.
        viewModel.currentLocation = result?.let {
            GLatLng(it.latitude, it.longitude)
        }
        viewModel.publish(LocationLoaded(AddressSuccessResult(viewModel.currentLocation)))
    }
}

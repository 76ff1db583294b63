/*
 * Publishes the known location, or a loading state when none is known, then asks the provider for
 * a fresh fix. It moves currentLocation to that fix only on the first fix or after a move beyond
 * maxDistance.
 */
package app.cinemas

import result.AddressLoadingResult
import result.AddressSuccessResult
import app.util.GeoUtils
import app.state.SearchStateResult
import com.norreren.kits.map.model.LatLng
import com.norreren.kits.map.model.google.GLatLng

class NearestCinemaUpdateJob(private val viewModel: CinemaViewModel) {
    suspend fun run() {
        viewModel.currentLocation.let { location ->
            if (location != null) {
                viewModel.publish(SearchStateResult(AddressSuccessResult(location)))
            } else {
                // Show loading
                viewModel.publish(SearchStateResult(AddressLoadingResult()))
            }
        }
        // A null fix ends the run, so a loading state published above stays until a later run.
        viewModel.locationProvider.fetchLocation()?.let { location ->
            val target: LatLng = GLatLng(location.latitude, location.longitude)
            val current = viewModel.currentLocation
            if (current == null) {
                // set the current location first
                viewModel.currentLocation = target
                viewModel.publish(SearchStateResult(AddressSuccessResult(target)))
            } else {
                // calculate distance
                val distance = GeoUtils.distance(current, target)
                // With maxDistance at 0.25, a move of 0.1 leaves the location unchanged and
                // publishes nothing, while a move of 0.3 replaces the location and republishes it.
                if (distance > viewModel.maxDistance) {
                    // moved far enough, update the location
                    viewModel.currentLocation = target
                    viewModel.publish(SearchStateResult(AddressSuccessResult(target)))
                }
            }
        }
    }
}

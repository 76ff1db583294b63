/*
 * Publishes a LocationPermissionResult from the location gate and checks the location service only
 * when location is enabled; cinemaUseCase must implement LocationServiceGate.
 */
package app.cinemas

import app.repository.LocationServiceGate
import app.state.LocationPermissionResult

class FavouriteFlagSync(
    private val viewModel: CinemaBaseViewModel,
) {

    suspend fun run() {
        val isFav = (viewModel.cinemaUseCase as LocationServiceGate).isLocationEnabled()
        viewModel.publish(LocationPermissionResult(isFav))
        if (isFav) {
            (viewModel.cinemaUseCase as LocationServiceGate).isLocationServiceEnabled()
        }
    }
}

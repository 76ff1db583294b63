/*
 * Publishes whether location is enabled as a SearchStateToggle, and queries the location service
 * state only when it is.
 */
package app.cinemas

import app.state.SearchStateToggle

class FavouriteCheckJob(private val viewModel: CinemaViewModel) {
    suspend fun run() {
        viewModel.locationServiceGate.isLocationEnabled().let { enabled ->
            viewModel.publish(SearchStateToggle(enabled))
            if (enabled) {
                viewModel.locationServiceGate.isLocationServiceEnabled()
            }
        }
    }
}

/*
 * Returns the location provider's fetchLocation result for the list view model.
 */
package app.cinemas

class LocationFetchJob(private val viewModel: CinemaListViewModel) {
    suspend fun run() = viewModel.locationProvider.fetchLocation()
}

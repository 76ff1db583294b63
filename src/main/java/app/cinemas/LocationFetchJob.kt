package app.cinemas

class LocationFetchJob(private val viewModel: CinemaMapViewModel) {
    /**
     * Returns the fetched location, possibly null, without updating currentLocation.
     */
    suspend fun run() = viewModel.locationProvider.fetchLocation()
}

package app.cinemas

class ObserveNotifications(
    private val viewModel: BaseMapViewModel,
) {

    suspend fun run() {
        val favourites = viewModel.repository.getFavouritesFlow()
        // collect suspends while the flow emits, so run() returns only when the flow completes or
        // is cancelled.
        favourites.collect(LocationCallbackAdapter(viewModel, 0))
    }
}

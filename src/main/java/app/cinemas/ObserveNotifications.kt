/*
 * Collects the repository's favourite-cinema flow into a LocationCallbackAdapter, suspending until
 * the flow completes.
 */
package app.cinemas

import app.repository.CinemaSource

class ObserveNotifications(
    private val viewModel: BaseMapViewModel<*>,
) {
    suspend fun run() {
        val favourites = (viewModel.repository as CinemaSource).observeFavouriteCinemas()
        favourites.collect(LocationCallbackAdapter(viewModel, 0))
    }
}

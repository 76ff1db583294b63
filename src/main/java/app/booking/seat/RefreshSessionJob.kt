/*
 * Asks PlaceholderWidget to refresh with the view model's current dataConfig.
 */
package app.booking.seat

import app.widget.PlaceholderWidget

class RefreshSessionJob(private val viewModel: SeatSelectionViewModel) {
    suspend fun run() {
        PlaceholderWidget.refresh(viewModel.dataConfig)
    }
}

/*
 * Deletes one order through the view model's order repository; when the result is a DataError, it
 * also drops the view model's current order if that order carries the same id.
 */
package app.booking.seat

import app.error.ApiError
import app.error.DataError
import app.repository.ClearOrderSource

class ClearOrderJob(
    private val viewModel: SeatSelectionViewModel,
    private val orderId: String
) {
    suspend fun run() {
        // The cast throws ClassCastException if orderRepository is not a ClearOrderSource.
        val repository = viewModel.orderRepository as ClearOrderSource
        when (repository.deleteOrder(orderId)) {
            is ApiError -> Unit
            is DataError -> {
                if (viewModel.currentOrder?.id == orderId) {
                    viewModel.currentOrder = null
                }
            }
        }
    }
}

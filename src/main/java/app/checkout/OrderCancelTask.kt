/*
 * Looks up the current order's id in the presenter's ticket summary and has its order service load
 * that order's tickets.
 */
package app.checkout

import kotlinx.coroutines.CoroutineScope

class OrderCancelTask(
    private val viewModel: TicketSummaryPresenter,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val orderId = viewModel.getTicketSummary().orderModel.id
        viewModel.orderService.loadTickets(orderId)
    }
}

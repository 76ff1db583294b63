package app.repository

import api.request.OrderRequest
import app.model.SeatPosition

class SendSlotsCoroutine(
  private val repository: OrderRepository,
  private val orderNo: String,
  private val promotionId: String,
  private val ranges: List<SeatPosition>,
) {
  suspend operator fun invoke(): OrderModel {
    val selectedSeats = ranges.map {
      app.api.models.SeatPositionJson(
        columnIndex = it.columnIndex,
        rowIndex = it.rowIndex
      )
    }
    // Seats are re-sent under the same orderNo with the promotion as productId; the third request
    // field stays null.
    val body = OrderRequest(productId = promotionId, seats = selectedSeats, null)
    val response = repository.orderApi.updateOrder(orderNo, body)
    return response.toOrderModel()
  }
}

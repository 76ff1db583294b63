/*
 * Sends the seats chosen for an order to the order API and converts the reply into an order model.
 */
package app.repository

import api.request.OrderRequest
import app.api.models.SeatPositionJson
import app.model.SeatPosition
import com.dalnovex.majorcineplex.domain.models.OrderModel

class SendSlotsCoroutine(
  private val repository: OrderRepository,
  private val orderNo: String,
  private val promotionId: String,
  private val ranges: List<SeatPosition>,
) {
  /** Changes the order's seats for the showtime ([promotionId]); the answer is the updated order. */
  suspend operator fun invoke(): OrderModel {
    // Each seat becomes JSON with the column first, then the row.
    val selectedSeats = ranges.map { SeatPositionJson(it.columnIndex, it.rowIndex) }
    // The seats are copied into a new ArrayList, and the third field is left null.
    val body = OrderRequest(promotionId, ArrayList(selectedSeats), null)
    val response = repository.orderApi.updateOrder(orderNo, body)
    return response.toOrderModel()
  }
}

package app.repository

import api.request.DiscountJson
import api.request.OrderRequest
import app.api.models.SeatPositionJson
import app.model.SeatPosition
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel

/**
 * Creates the order. With no promotion the order's discount is null; first supplies the discount
 * id and type, second the area code.
 */
suspend fun OrderRepository.sendPromotion(
    promoResult: Pair<PromotionModel, String>?,
    showtimeId: String,
    seats: List<SeatPosition>,
    mppassId: String
): OrderModel = orderApi.createOrder(
    OrderRequest(
        showtimeId,
        ArrayList(seats.map { SeatPositionJson(it.columnIndex, it.rowIndex) }),
        promoResult?.let { promo ->
            DiscountJson(promo.first.id, promo.second, promo.first.type.name, mppassId)
        }
    )
).toOrderModel()

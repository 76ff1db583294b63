package app.repository

import api.request.DiscountJson
import api.request.OrderRequest
import app.api.models.SeatPositionJson
import app.model.SeatPosition
import com.dalnovex.majorcineplex.domain.models.PromotionModel

/**
 * With no promotion the order's discount is null; first supplies the voucher id and type, second
 * the expiry date.
 */
suspend fun AdDataSource.sendPromotion(
    promoResult: Pair<PromotionModel, String>?,
    showtimeId: String,
    seats: List<SeatPosition>,
    mppassId: String
): OrderModel = orderApi.createOrder(
    OrderRequest(
        seatList = seats.map { SeatPositionJson(it.columnIndex, it.rowIndex) },
        showtimeId = showtimeId,
        discount = promoResult?.let { promo ->
            DiscountJson(
                vouchers = promo.first.id,
                expiredDate = promo.second,
                code = promo.first.type.name,
                transactionId = mppassId
            )
        }
    )
).toOrderModel()

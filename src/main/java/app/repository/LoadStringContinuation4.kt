package app.repository

import android.content.Context
import api.OrderApi
import app.error.ApiResult
import app.model.SeatPosition
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import org.koin.java.KoinJavaComponent
import repository.BookingRepository

/** Ticket orders: creating one for the chosen seats, changing its seats, cancelling it. */
class OrderRepository(context: Context) : BaseRepository(context), BookingRepository {
    val orderApi: OrderApi by lazy { KoinJavaComponent.get(OrderApi::class.java) }

    /** Cancels the order; the API answers with no body, so the code is always empty. */
    suspend fun removeOnlineOrder(orderId: String): String {
        orderApi.cancelOrder(orderId)
        return ""
    }

    /** Creates the order for the seats; a [app.error.DataError] carries the OrderModel. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun selectSeats(promotion: Pair<*, *>?, showId: String, seats: List<*>, code: String?): ApiResult<*> =
        fetchWithCache { sendPromotion(promotion as Pair<PromotionModel, String>?, showId, seats as List<SeatPosition>, code.orEmpty()) }

    /** Changes the order's seats; a [app.error.DataError] carries the updated OrderModel. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateSeats(orderId: String, showId: String, seats: List<*>): ApiResult<*> =
        fetchWithCache { SendSlotsCoroutine(this, orderId, showId, seats as List<SeatPosition>)() }

    /** The order as it stands now, read as the payment screens read it. */
    override suspend fun getOrder(orderId: String): ApiResult<*> =
        KoinJavaComponent.get<PaymentRepository>(PaymentRepository::class.java).fetchOrderStatus(orderId)
}

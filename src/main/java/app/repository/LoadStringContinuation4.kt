package app.repository

import android.content.Context
import api.OrderApi
import org.koin.java.KoinJavaComponent

/** Ticket orders: creating one for the chosen seats, changing its seats, cancelling it. */
class OrderRepository(context: Context) : BaseRepository(context) {
    val orderApi: OrderApi by lazy { KoinJavaComponent.get(OrderApi::class.java) }

    /** Cancels the order; the API answers with no body, so the code is always empty. */
    suspend fun removeOnlineOrder(orderId: String): String {
        orderApi.cancelOrder(orderId)
        return ""
    }
}

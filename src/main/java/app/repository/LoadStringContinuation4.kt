package app.repository

import api.OrderApi

class OrderRepository(
    private val orderApi: OrderApi,
){
    /**
     * A missing response code becomes an empty string.
     */
    suspend fun removeOnlineOrder(orderId: String): String {
        return orderApi.removeOnlineOrder(orderId).code ?: ""
    }
}

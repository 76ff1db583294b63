package app.repository

import com.dalnovex.majorcineplex.domain.models.OrderModel
import api.request.RemovePromoRequest

/**
 * Removes the promotion from the order and returns the updated order.
 */
suspend fun PromotionRepository.fetchStringsCoroutine(
    accessToken: String, // Access token for authenticated API calls
    orderId: String, // Unique identifier for the order
    promoId: String,
): OrderModel = dataSource.removePromotion(accessToken,RemovePromoRequest(orderId, promoId)).toOrderModel()

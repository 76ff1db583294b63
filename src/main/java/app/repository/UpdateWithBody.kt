/*
 * Sends the promotion body with the key and returns the reply as an order model.
 */
package app.repository

import com.dalnovex.majorcineplex.domain.models.OrderModel
import api.request.PromoRequest

suspend fun PromotionRepository.updateWithBody(key: String, body: PromoRequest): OrderModel =
    dataSource.applyPromotion(key, body).toOrderModel()

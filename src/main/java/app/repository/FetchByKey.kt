/*
 * Calls applyMpass with the key and returns the reply as an order model.
 */
package app.repository

import com.dalnovex.majorcineplex.domain.models.OrderModel

suspend fun PromotionRepository.fetchByKey(key: String): OrderModel =
    dataSource.applyMpass(key).toOrderModel()

/*
 * Sends the coupon request with the key and returns the reply mapped to an order model.
 */
package app.repository

import com.dalnovex.majorcineplex.domain.models.OrderModel
import api.request.CouponRequest

suspend fun PromotionRepository.fetchWithRequest(key: String, request: CouponRequest): OrderModel =
    dataSource.applyCoupon(key, request).toOrderModel()

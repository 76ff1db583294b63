/*
 * Removes the coupon for the key using value, name and a fixed 4, then maps the result with
 * toOrderModel.
 */
package app.repository

import api.request.CouponRequest

suspend fun PromotionRepository.updateSetting(key: String, value: String, name: String): Any {
    return dataSource.removeCoupon(key, CouponRequest(value, name, 4)).toOrderModel()
}

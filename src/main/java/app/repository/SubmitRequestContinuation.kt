/*
 * Redeems a discount by id and sends the promotion type's constant name. It returns only the
 * redeemed code and its expiry.
 */
package app.repository

import api.request.DiscountRedeemRequest
import app.model.DiscountRedeemModel
import app.model.PromotionType

suspend fun PromotionRepository.redeemDiscount(id: String, type: PromotionType): DiscountRedeemModel {
    val typeName = type.name
    val redeemed = dataSource.redeemDiscount(DiscountRedeemRequest(id, typeName))
    return DiscountRedeemModel(redeemed.code, redeemed.expiresOn)
}

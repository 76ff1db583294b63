package app.repository

import api.request.DiscountRedeemRequest
import app.model.DiscountRedeemModel
import app.model.DiscountType

suspend fun PromotionRepository.redeemDiscount(id: String, type: DiscountType): DiscountRedeemModel {
    // The constant's name, not its ordinal, is sent, so renaming constants changes the request.
    val typeName = type.name
    val redeemed = promotionApi.redeemDiscount(DiscountRedeemRequest(id, typeName))
    return DiscountRedeemModel(redeemed.code, redeemed.expiresOn)
}

package app.promotion2

import api.request.CouponRequest
import api.request.PromoRequest
import app.error.ApiResult
import app.model.PromotionType
import app.repository.FetchConfigCoroutine
import app.repository.ProfileUpdateLambda
import app.repository.PromotionRepository
import app.repository.fetchWithRequest
import app.repository.redeemDiscount
import app.repository.updateWithBody

/** Applies the promotion code to order [orderId]; a DataError carries the updated OrderModel. */
suspend fun PromotionRepository.validatePromotion(orderId: String, request: PromoRequest): ApiResult<*> =
    safeApiCall { updateWithBody(orderId, request) }

/** Applies coupon [id] with [code] to order [orderId]; a DataError carries the updated OrderModel. */
suspend fun PromotionRepository.applyCoupon(orderId: String, id: String, code: String, areaCode: String?): ApiResult<*> =
    safeApiCall { fetchWithRequest(orderId, CouponRequest(7, id, areaCode, code)) }

/** Quotes the promotion code for order [orderId]; a DataError carries the PromoTicketModel. */
suspend fun PromotionRepository.validatePromoTicket(orderId: String, request: PromoRequest): ApiResult<*> =
    safeApiCall { ProfileUpdateLambda(this, orderId, request)() }

/** Quotes coupon [id] with [code] for order [orderId]; a DataError carries the PromoTicketModel. */
suspend fun PromotionRepository.getPromoTicket(orderId: String, id: String, code: String): ApiResult<*> =
    safeApiCall { FetchConfigCoroutine(this, orderId, CouponRequest(5, id, null, code))() }

/** Redeems discount [id] of [type]; a DataError carries the DiscountRedeemModel. */
suspend fun PromotionRepository.getDiscountRedeem(id: String, type: PromotionType): ApiResult<*> =
    safeApiCall { redeemDiscount(id, type) }

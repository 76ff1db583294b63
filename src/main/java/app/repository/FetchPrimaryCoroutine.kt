package app.repository

import com.dalnovex.majorcineplex.domain.models.OrderModel
import api.request.VoucherRequest

/**
 * Removes the voucher named by promoId and returns the updated order.
 */
suspend fun PromotionRepository.fetchPrimaryCoroutine(
    accessToken: String, // Access token for authenticated API calls
    orderId: String, // Unique identifier for the order
    promoId: String,
): OrderModel = dataSource.removeVoucher(accessToken, VoucherRequest(orderId, promoId, null)).toOrderModel()

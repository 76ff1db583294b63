package app.account

import api.request.Communication2
import api.request.PaymentRequest
import app.error.ApiResult
import app.repository.MembershipSource
import app.repository.PaymentRepository
import app.repository.loadString
import app.repository.getMemberStatus as getTopUpPaymentOptions

// The order calls of LoyaltyViewModel2 and SubmitLoyaltyOrder. The payment repository serves an
// M-Gen purchase (loyalty order), the membership source an M-Gen top-up order; each call goes
// through safeApiCall, so it answers DataError or ApiError.

/** The payment options of a loyalty order. */
internal suspend fun PaymentRepository.getMemberStatus(orderId: String): ApiResult<*> =
    safeApiCall { paymentApi.getLoyaltyPaymentOptions(orderId).toPaymentOptionModel() }

/** The payment options of a top-up order. */
internal suspend fun MembershipSource.getMemberStatus(orderId: String): ApiResult<*> =
    safeApiCall { getTopUpPaymentOptions(orderId) }

/** Cancels the loyalty order's payment; the data is the reply's code, empty when it has none. */
internal suspend fun PaymentRepository.fetchStatus(orderId: String): ApiResult<*> =
    safeApiCall { loadString(orderId) }

/** Cancels the top-up order's payment; the data is the reply's code, empty when it has none. */
internal suspend fun MembershipSource.fetchStatus(orderId: String): ApiResult<*> =
    safeApiCall { topUpApi.cancelPayment(orderId).code ?: "" }

/** Pays a loyalty order with the chosen method (type) and card, if any. */
internal suspend fun PaymentRepository.payLoyaltyOrder(
    orderId: String, type: String, cardId: String?, email: String, phone: String
): ApiResult<*> = safeApiCall { paymentApi.payLoyaltyOrder(orderId, paymentRequest(type, cardId, email, phone)).toPaymentModel() }

/** Pays a top-up order with the chosen method (type) and card, if any. */
internal suspend fun MembershipSource.payTopUpOrder(
    orderId: String, type: String, cardId: String?, email: String, phone: String
): ApiResult<*> = safeApiCall { topUpApi.createPayment(orderId, paymentRequest(type, cardId, email, phone)).toPaymentModel() }

/** An email that is blank after trimming is sent as null, as the other payment requests do. */
private fun paymentRequest(type: String, cardId: String?, email: String, phone: String): PaymentRequest {
    val trimmed = email.trim()
    return PaymentRequest(type, cardId, Communication2(if (trimmed.isEmpty()) null else trimmed, phone))
}

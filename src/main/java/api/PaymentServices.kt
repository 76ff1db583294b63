package api

import app.payment.card.CardFormState
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel
import com.dalnovex.majorcineplex.domain.models.MGenOrderConfirmModel
import com.dalnovex.majorcineplex.domain.models.PaymentOptionModel
import app.model.KioskCheckoutRequestModel

/** The program's payment API under the name the payment repository gives it. */
typealias CardTokenService = PaymentApi

/**
 * The order calls of the payment screens, over the program's payment API: an order's payment
 * status is its payment options; confirming, reading and polling an order complete it and read the
 * order it answers with (DRAFT until the payment went through).
 */
class OrderService(private val paymentApi: PaymentApi) {
    suspend fun getOrderStatus(orderId: String): PaymentOptionModel =
        paymentApi.getPaymentOptions(orderId).toPaymentOptionModel()

    /**
     * Completes an M-Gen (loyalty) order: every caller passes the session's M-Gen purchase flow and
     * hands the result to handlePaymentViewState, which reads an MGenOrderConfirmModel. The purchase
     * flow goes with the call only as the caller's context; the API takes the order id.
     */
    suspend fun confirmOrder(orderId: String, requestBody: KioskCheckoutRequestModel): MGenOrderConfirmModel =
        paymentApi.completeLoyaltyOrder(orderId).toDomainModel()

    suspend fun getOrder(orderId: String): OrderConfirmModel = paymentApi.completeOrder(orderId).toOrderConfirmModel()

    suspend fun getDraftOrder(orderId: String): OrderConfirmModel = paymentApi.completeOrder(orderId).toOrderConfirmModel()
}

/** One answer of the card payment gateway: its code and description, and the redirect or image data. */
class GatewayResponse(
    val responseCode: String?,
    val responseDescription: String?,
    val data: String? = null,
    val fallbackData: String? = null,
    val cardTokens: List<GatewayCardToken?> = emptyList(),
)

/** A card the gateway stored for the member. */
class GatewayCardToken(val cardNo: String?, val name: String?, val expiryDate: String?, val token: String?)

/**
 * The gateway SDK is not part of this build (com.garrovo.pgw.sdk is a stand-in that reaches no
 * gateway), so every gateway call answers with no response and this error; the payment repository
 * turns it into PAYMENT_2C2P_FAIL.
 */
private fun unavailable(): Pair<GatewayResponse?, Throwable?> =
    Pair(null, IllegalStateException("The card payment gateway is not available in this build"))

/** Card payments and card tokens through the payment gateway. */
class PaymentService {
    suspend fun createCardPayment(orderId: String, cardFormState: CardFormState): Pair<GatewayResponse?, Throwable?> = unavailable()

    suspend fun getCardToken(cardNumber: String): Pair<GatewayResponse?, Throwable?> = unavailable()
}

/** QR and wallet payments through the payment gateway. */
class QrService {
    suspend fun sendPaymentRequest(orderId: String, processKey: String, accessToken: String): Pair<GatewayResponse?, Throwable?> = unavailable()

    suspend fun getQrCodeImage(paymentRequest: String, processKey: String, accessToken: String?): Pair<GatewayResponse?, Throwable?> = unavailable()

    suspend fun checkPaymentStatus(processKey: String): Pair<GatewayResponse?, Throwable?> = unavailable()
}

/** The 3-D Secure check of a card payment through the payment gateway. */
class CardService {
    suspend fun verifyPayment(paymentRequest: String, paymentSdkType: String, processKey: String, accessToken: String): Pair<GatewayResponse?, Throwable?> = unavailable()
}

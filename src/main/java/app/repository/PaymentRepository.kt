/*
 * Turns checkout and payment calls into ApiResult values for callers. Order calls (status,
 * confirmation and draft fetch) run on an OrderService built over the Koin-provided API and pass
 * through the inherited fetchWithCache. Confirmation and draft fetch poll every five seconds, up
 * to a retry limit read from localDataManager. Card, QR and verification calls each destructure a
 * (response, error) pair from their service. They map the gateway's responseCode string to a
 * DataError carrying a PaymentResultModel, a bitmap or a bare code, or to an ApiError tagged with
 * a PaymentErrorCode, and the private factories at the end supply the named-argument forms they
 * use.
 */
package app.repository

import android.graphics.BitmapFactory
import android.util.Base64
import app.api.CheckoutErrorCode
import app.api.ErrorType
import android.content.Context
import app.error.ApiError
import app.error.ApiResult
import app.error.DataError
import app.model.KioskCheckoutRequestModel
import app.model.PaymentResultModel
import app.payment.card.CardFormState
import app.payment.card.CardInfoModel
import app.error.PaymentErrorCode
import app.api.ErrorCode
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel
import api.CardService
import api.CardTokenService
import api.OrderService
import api.PaymentService
import api.QrService
import api.PaymentApi
import kotlinx.coroutines.delay
import org.koin.java.KoinJavaComponent
import api.UserApi

/**
 * Handle checkout + payment api call
 */
class PaymentRepository(context: Context) : BaseRepository(context) {
    /**
     * Resolved from Koin only on first access, so the Koin container must be started before any
     * order call; paymentApi below returns this same instance, and orderService is built on it.
     */
    val cardTokenService: CardTokenService by lazy { KoinJavaComponent.get(PaymentApi::class.java) }
    val paymentApi: PaymentApi get() = cardTokenService
    private val orderService: OrderService by lazy { OrderService(cardTokenService) }
    /**
     * Created eagerly with the repository, unlike the Koin-backed members above.
     */
    private val paymentService = PaymentService()
    private val qrService = QrService()
    private val cardService = CardService()

    /** Runs an order call as [fetchWithCache] does. */
    private suspend fun apiCall(block: suspend OrderService.() -> Any): ApiResult<*> = fetchWithCache { orderService.block() }

    /**
     * A single call with no polling; the result is whatever fetchWithCache yields for
     * OrderService.getOrderStatus.
     */
    suspend fun getOrderStatus(orderId: String) = apiCall { getOrderStatus(orderId) }

    /** The order as it stands now (one read, no draft polling): DataError with the order. */
    suspend fun fetchOrderStatus(orderId: String): ApiResult<*> = apiCall { getOrder(orderId) }

    /**
     * Confirms the order and retries every 5 s only when an attempt fails with SERVICE_UNAVAILABLE
     * together with ORDER_BEING_COMPLETED, stopping at a different outcome or the limit. With a
     * limit of 3 that is at most 4 confirm calls and 15 s of waiting; with 0, only the first call
     * is made. The last result is returned as is, so a caller can still receive the busy ApiError
     * after the limit.
     */
    suspend fun confirmOrderWithRetry(
        requestBody: KioskCheckoutRequestModel,
        orderId: String
    ): ApiResult<*> {
        var currentRetryCount = 0
        val maxRetryCount = localDataManager.getMaxOrderRetryCount()

        if (currentRetryCount > maxRetryCount) {
            return ApiError()
        } else {
            // Call Order Confirmation
            var result = apiCall { confirmOrder(orderId, requestBody) }

            if (result is ApiError) {
                if (result.statusCode == ErrorType.SERVICE_UNAVAILABLE
                    && result.detail?.apiErrorCode == CheckoutErrorCode.ORDER_BEING_COMPLETED
                ) {
                    while (currentRetryCount <= maxRetryCount) {
                        /*
                        * Repeat every 5s up to the configured retry count
                        * */
                        if (currentRetryCount == maxRetryCount) {
                            // Checked before delaying so the loop never waits after the final
                            // allowed attempt; currentRetryCount counts retries, not the first
                            // call.
                            break
                        }
                        delay(5000L)
                        currentRetryCount++
                        // Call Order Confirmation
                        result = apiCall { confirmOrder(orderId, requestBody) }
                        // Stop retrying once the order is no longer being completed
                        if (result !is ApiError
                            || result.statusCode != ErrorType.SERVICE_UNAVAILABLE
                            || result.detail?.apiErrorCode != CheckoutErrorCode.ORDER_BEING_COMPLETED
                        ) {
                            // Any success or any other error ends the loop; both the status and
                            // the code must still match to keep polling.
                            break
                        }
                    }

                    return result
                } else {
                    return result
                }
            } else {
                return result
            }


        }
    }


    /**
     * From the profile screen the order is read once with getOrder. Otherwise getDraftOrder is
     * polled every 5 s while the order is still DRAFT, or while the call fails with
     * SERVICE_UNAVAILABLE or ORDER_BEING_COMPLETED; either one is enough here, unlike in
     * confirmOrderWithRetry.
     */
    suspend fun fetchDraftOrderWithRetry(orderId: String, fromMyProfile: Boolean): ApiResult<*> {
        if (fromMyProfile) {
            return apiCall { getOrder(orderId) }
        } else {
            var currentRetry = 0
            val maxRetryCount = localDataManager.getMaxOrderRetryCount()
            var result = apiCall { getDraftOrder(orderId) }

            // With a limit of 2, three DRAFT results mean three calls and 10 s of delay, and the
            // third DRAFT result is returned; a non-DRAFT order on the second call stops after 5
            // s. The cast expects a DataError here to carry an OrderConfirmModel or null.
            while (currentRetry < maxRetryCount &&
                ((result is DataError && (result.data as OrderConfirmModel?)?.status == "DRAFT") ||
                        (result is ApiError && (result.statusCode == ErrorType.SERVICE_UNAVAILABLE
                                || result.detail?.apiErrorCode == CheckoutErrorCode.ORDER_BEING_COMPLETED)))
            ) {
                delay(5000L)
                currentRetry++
                result = apiCall { getDraftOrder(orderId) }
            }

            return result

        }
    }

    /**
     * Sends the card form for the order and maps the gateway code. 1000, 1001 and 2000 return a
     * DataError whose model has response.data as the redirect URL and shouldRedirect true for all
     * but 2000. 4014 and 2003 give PAYMENT_2C2P_INVALID, and any other code gives
     * PAYMENT_INVALID_INFORMATION with the gateway description.
     */
    suspend fun makeCardPayment(orderId: String, cardFormState: CardFormState): ApiResult<*> {
        try {
            val (response, error) = paymentService.createCardPayment(orderId, cardFormState)
            if (response != null) {
                when (response.responseCode) {
                    "1000",
                    "1001",
                    "2000" ->
                        return DataError(data = PaymentResultModel(shouldRedirect = response.responseCode != "2000", redirectUrl = response.data))

                    "4014",
                    "2003" ->
                        return ApiError(
                            response.responseDescription,
                            PaymentErrorCode.PAYMENT_2C2P_INVALID
                        )

                    else -> {
                        return ApiError(
                            response.responseDescription,
                            PaymentErrorCode.PAYMENT_INVALID_INFORMATION
                        )
                    }
                }
            } else {
                // With no response, the service error message, or an empty string if that is null,
                // is reported as PAYMENT_2C2P_FAIL.
                return ApiError(
                    error?.message ?: "",
                    PaymentErrorCode.PAYMENT_2C2P_FAIL
                )
            }
        } catch (e: Exception) {
            return ApiError(e.message, PaymentErrorCode.PAYMENT_2C2P_FAIL)
        }
    }


    /**
     * Only code 0000 with a non-null first token yields a CardInfoModel built from that token;
     * other codes or a null token give an ApiError with the default INTERNAL_ERROR code. An empty
     * token list makes the index throw, which the catch turns into a PAYMENT_2C2P_FAIL error with
     * no message.
     */
    suspend fun getCardToken(cardNumber: String): ApiResult<*> {
        try {
            val (response, error) = paymentService.getCardToken(cardNumber)
            if (response != null) {
                if (response.responseCode == "0000") {
                    val cardToken = response.cardTokens[0]
                    if (cardToken != null) {
                        return DataError(
                            data = CardInfoModel(
                                cardToken.cardNo,
                                cardToken.name,
                                cardToken.expiryDate,
                                cardToken.token,
                            )
                        )
                    } else {
                        return ApiError(response.responseDescription)
                    }
                } else {
                    return ApiError(response.responseDescription)
                }

            } else {
                return ApiError(error?.message ?: "")
            }
        } catch (e: Exception) {
            return ApiError(errorCode = PaymentErrorCode.PAYMENT_2C2P_FAIL)
        }
    }

    /**
     * Uses the same mapping as makeCardPayment for 1000, 1001 and 2000. For 1004 it always
     * redirects, adds fallbackData as fallbackUrl and sets shouldOpenApp only when data is
     * non-empty. There is no separate PAYMENT_2C2P_INVALID branch here.
     */
    suspend fun sendPaymentRequest(orderId: String, processKey: String, accessToken: String): ApiResult<*> {
        try {
            val (response, error) = qrService.sendPaymentRequest(orderId, processKey, accessToken)
            if (response != null) {
                when (response.responseCode) {
                    "1000",
                    "1001",
                    "2000" ->
                        return DataError(data = PaymentResultModel(shouldRedirect = response.responseCode != "2000", redirectUrl = response.data))

                    "1004" ->
                        return DataError(
                            data = PaymentResultModel(
                                shouldRedirect = true,
                                redirectUrl = response.data,
                                fallbackUrl = response.fallbackData,
                                shouldOpenApp = !response.data.isNullOrEmpty()
                            )
                        )

                    else -> {
                        return ApiError(
                            response.responseDescription,
                            PaymentErrorCode.PAYMENT_INVALID_INFORMATION
                        )
                    }
                }
            } else {
                return ApiError(
                    error?.message ?: "",
                    PaymentErrorCode.PAYMENT_2C2P_FAIL
                )
            }
        } catch (e: Exception) {
            return ApiError(e.message, PaymentErrorCode.PAYMENT_2C2P_FAIL)
        }
    }

    /**
     * 1003 returns a redirect result to response.data. 2000 returns a DataError with no data and
     * errorCode 2000, so callers must read the code rather than the data to detect it.
     */
    suspend fun verifyPayment(paymentRequest: String, paymentSdkType: String, processKey: String, accessToken: String): ApiResult<*> {
        try {

            val (response, error) = cardService.verifyPayment(paymentRequest, paymentSdkType, processKey, accessToken)
            if (response != null) {
                when  {
                    response.responseCode == "1003" ->
                        return DataError(data = PaymentResultModel(shouldRedirect = true, redirectUrl = response.data))
                    response.responseCode == "2000" ->
                        return DataError(errorCode = response.responseCode)

                    else -> {
                        return ApiError(
                            response.responseDescription,
                            PaymentErrorCode.PAYMENT_INVALID_INFORMATION
                        )
                    }
                }
            } else {
                return ApiError(
                    error?.message ?: "",
                    PaymentErrorCode.PAYMENT_2C2P_FAIL
                )
            }
        } catch (e: Exception) {
            return ApiError(e.message, PaymentErrorCode.PAYMENT_2C2P_FAIL)
        }
    }

    /**
     * Code 1005 carries a PNG data URI: the prefix is stripped, the rest is Base64-decoded with
     * default flags and turned into a Bitmap, which is returned with errorCode 1005. BitmapFactory
     * returns null for bytes it cannot decode, so the data may be null. Malformed Base64 throws
     * and is reported as PAYMENT_2C2P_FAIL, and 2000 returns only the code.
     */
    suspend fun getQrCodeImage(promptPayPaymentRequest: String, processKey: String, accessToken: String?): ApiResult<*>{
        try {
            val (response, error) = qrService.getQrCodeImage(promptPayPaymentRequest,processKey,accessToken)
            if (response != null) {
                when {
                    response.responseCode == "1005" -> {

                        val bytes = Base64.decode(response.data.toString().replace("data:image/png;base64,", ""), 0)
                        val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

                        return DataError(data = bmp,errorCode = response.responseCode)
                    }
                    response.responseCode == "2000" ->
                        return DataError(errorCode = response.responseCode)

                    else -> {
                        return ApiError(
                            response.responseDescription,
                            PaymentErrorCode.PAYMENT_INVALID_INFORMATION
                        )
                    }
                }
            } else {
                return ApiError(
                    error?.message ?: "",
                    PaymentErrorCode.PAYMENT_2C2P_FAIL
                )
            }
        } catch (e: Exception) {
            return ApiError(e.message, PaymentErrorCode.PAYMENT_2C2P_FAIL)
        }


    }

    /**
     * 1000, 1001, 1004 and 2000 all return a PaymentResultModel whose redirect and open-app flags
     * are both true, except for 2000, where both are false. Unlike in sendPaymentRequest, 1004
     * here gets no fallbackUrl.
     */
    suspend fun checkPaymentStatus(processKey: String):ApiResult<*>{
        try {
            val (response, error) = qrService.checkPaymentStatus(processKey)
            if (response != null) {
                when  {
                    response.responseCode in
                            listOf(
                                "1000",
                                "1001",
                                "2000",
                                "1004"
                            )->
                        return DataError(
                            data = PaymentResultModel(
                                shouldRedirect = response.responseCode != "2000",
                                shouldOpenApp = response.responseCode != "2000",
                                redirectUrl = response.data
                            )
                        )

                    else -> {
                        return ApiError(
                            response.responseDescription,
                            PaymentErrorCode.PAYMENT_INVALID_INFORMATION
                        )
                    }
                }
            } else {
                return ApiError(
                    error?.message ?: "",
                    PaymentErrorCode.PAYMENT_2C2P_FAIL
                )
            }
        } catch (e: Exception) {
            return ApiError(e.message, PaymentErrorCode.PAYMENT_2C2P_FAIL)
        }
    }

}

// The result forms the gateway methods above build: named arguments and defaults over the Java
// result classes.
private fun ApiError(message: String? = null, errorCode: ErrorCode = ErrorType.INTERNAL_ERROR): ApiError =
    ApiError(null, message, errorCode, null)

private fun DataError(data: Any? = null, errorCode: String? = null): DataError = DataError(data, errorCode)

/**
 * Reorders the named arguments into the constructor's order: redirectUrl, fallbackUrl,
 * shouldRedirect, shouldOpenApp. Both flags default to false, so a caller that omits them, as
 * verifyPayment does for code 1003 with shouldOpenApp, gets false.
 */
private fun PaymentResultModel(
    shouldRedirect: Boolean = false,
    redirectUrl: String? = null,
    fallbackUrl: String? = null,
    shouldOpenApp: Boolean = false,
): PaymentResultModel = PaymentResultModel(redirectUrl, fallbackUrl, shouldRedirect, shouldOpenApp)

package app.repository

import android.content.Context
import api.PaymentApi
import org.koin.java.KoinJavaComponent

/**
 * Payments of ticket orders and loyalty orders through the program's payment API: the payment
 * options, paying, completing and cancelling a payment.
 */
class PaymentRepository(context: Context) : BaseRepository(context) {
    val paymentApi: PaymentApi by lazy { KoinJavaComponent.get(PaymentApi::class.java) }

    /**
     * Both calls turn a missing response code into an empty string.
     */
    suspend fun loadString(otpPhoneNumber: String): String {
        return paymentApi.cancelLoyaltyPayment(otpPhoneNumber).code ?: ""
    }
    suspend fun loadString3(qrToken: String): String {
        return paymentApi.cancelPayment(qrToken).code ?: ""
    }
}

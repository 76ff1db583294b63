package app.repository

import api.CardTokenService

class PaymentRepository (
    private val cardTokenService: CardTokenService,
){
    /**
     * Both calls turn a missing response code into an empty string.
     */
    suspend fun loadString(otpPhoneNumber: String): String {
        return cardTokenService.cancelLoyaltyPayment(otpPhoneNumber).code ?: ""
    }
    suspend fun loadString3(qrToken: String): String {
        return cardTokenService.cancelPayment(qrToken).code ?: ""
    }
}

package app.repository

import api.CardTokenService

/**
 * Both calls turn a missing response code into an empty string.
 */
suspend fun PaymentRepository.loadString(otpPhoneNumber: String): String {
    return cardTokenService.cancelLoyaltyPayment(otpPhoneNumber).code ?: ""
}
suspend fun PaymentRepository.loadString3(qrToken: String): String {
    return cardTokenService.cancelPayment(qrToken).code ?: ""
}

/** The payment repository under the name the view model factories resolve it by. */
typealias FenleBexCodeBinding = PaymentRepository

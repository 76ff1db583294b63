package app.error

import app.api.ErrorCode

/** Errors of the card payment gateway steps. */
enum class PaymentErrorCode : ErrorCode {
    PAYMENT_2C2P_FAIL,
    PAYMENT_2C2P_INVALID,
    PAYMENT_2C2P_INELIGIBLE_CARD,
    PAYMENT_INVALID_INFORMATION
}

package com.dalnovex.majorcineplex.model.request

/**
 * amount is a String here, unlike the Int amount in CreateKBankPaymentRequest.
 */
class CreateKBankMainPaymentRequest(
    val user_session_id: String,
    val amount: String,
    val cinema_id: String,
    val email: String,
    val payment_type: String,
    val phone: String,
    val product_name: String,
    val showtime_session_id: String,
    val charge_id: String,
    val order_id: String
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getPhoneCall") fun getPhone(): String = phone
}

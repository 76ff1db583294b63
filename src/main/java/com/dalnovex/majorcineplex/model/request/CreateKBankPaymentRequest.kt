package com.dalnovex.majorcineplex.model.request

/**
 * amount is an Int here, while the other payment requests send a String.
 */
class CreateKBankPaymentRequest(
    val user_session_id: String,
    val showtime_session_id: String,
    val email: String,
    val phone: String,
    val image: String,
    val cinema_id: String,
    val amount: Int,
    val go_with: Array<String>,
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getPhoneCall") fun getPhone(): String = phone
}

package com.dalnovex.majorcineplex.model.request

/**
 * amount is a String, and this request carries no session or showtime ids.
 */
class CreatePGWPaymentRequest(
    val product_name: String,
    val amount: String,
    val cinema_id: String,
    val payment_type: String,
    val email: String,
    val phone: String
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getPhoneCall") fun getPhone(): String = phone
}

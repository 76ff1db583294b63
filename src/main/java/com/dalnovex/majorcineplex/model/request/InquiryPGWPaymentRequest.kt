package com.dalnovex.majorcineplex.model.request

/**
 * All six are Strings, so a positional swap still compiles; named arguments avoid that.
 */
class InquiryPGWPaymentRequest (
    val transaction_id:String,
    val order_id:String,
    val cinema_id:String,
    val merchant_id:String,
    val emai:String,
    val phone:String
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getPhoneCall") fun getPhone(): String = phone
}

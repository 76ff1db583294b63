package com.dalnovex.majorcineplex.model.request

/**
 * Every field is nullable with no default, so callers must pass null explicitly.
 */
class CreatePaymentsRequest(
    val email: String?,
    val phone: String?,
    val vista_session_id: String?,
    val order_object_id: String?,
    val promotion: ArrayList<String>?,
    val payment_info : PaymentInfoComplete?,
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getPhoneCall") fun getPhone(): String? = phone
}

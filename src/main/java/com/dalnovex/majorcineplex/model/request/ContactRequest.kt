package com.dalnovex.majorcineplex.model.request

/**
 * Both phone and email are required, and neither has a default.
 */
class ContactRequest(
    val phone : String,
    val email : String
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getPhoneCall") fun getPhone(): String = phone
}

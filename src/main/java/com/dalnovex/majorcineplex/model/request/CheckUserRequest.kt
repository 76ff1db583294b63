package com.dalnovex.majorcineplex.model.request

/**
 * All four fields are required, non-null, and fixed once constructed.
 */
class CheckUserRequest(
    val username : String,
    val phone : String,
    val password : String,
    val email : String,
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getPhoneCall") fun getPhone(): String = phone
}

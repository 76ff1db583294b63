package com.dalnovex.majorcineplex.model.request

/**
 * Unset strings default to empty rather than null, and member_type defaults to "free".
 */
class AutoRegisterRequest(
    var member_id: String = "",
    var member_type: String = "free",
    var phone: String = "",
    var facebookId: String = "",
    var email: String = "",
    var uuid: String = ""
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setPhoneCall") fun setPhone(value: String) { phone = value }
    @JvmName("getPhoneCall") fun getPhone(): String = phone
}

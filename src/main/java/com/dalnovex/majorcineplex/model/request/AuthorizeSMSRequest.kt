package com.dalnovex.majorcineplex.model.request

/**
 * Every field defaults to null, so callers can set any subset by name.
 */
class AuthorizeSMSRequest(
    val member_id: String? = null,
    var phone: String? = null,
    var code: String? = null,
    val new_password: String? = null
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setCodeCall") fun setCode(value: String?) { code = value }
    @JvmName("setPhoneCall") fun setPhone(value: String?) { phone = value }
    @JvmName("getPhoneCall") fun getPhone(): String? = phone
}

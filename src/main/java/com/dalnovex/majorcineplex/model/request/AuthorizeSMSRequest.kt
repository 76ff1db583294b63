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

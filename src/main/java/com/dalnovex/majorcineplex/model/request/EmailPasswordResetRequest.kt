package com.dalnovex.majorcineplex.model.request

/**
 * Every field has a default, so a no-argument instance is valid; os starts as "android".
 */
class EmailPasswordResetRequest(

    var email: String = "",
    var code: String = "",
    var password: String = "",
    var os: String = "android"
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setCodeCall") fun setCode(value: String) { code = value }
}

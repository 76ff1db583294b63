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

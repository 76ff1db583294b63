package com.dalnovex.majorcineplex.helpers

/** One entry of an error response's errors list (ErrorResponse), as Gson reads it. */
class ErrorsModel {
    var code: String? = null
    var message: String? = null

    override fun toString(): String = "ErrorsModel{code='$code', message='$message'}"

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String? = message
    @JvmName("setMessageCall") fun setMessage(value: String?) { message = value }
    @JvmName("setCodeCall") fun setCode(value: String?) { code = value }
    @JvmName("getCodeCall") fun getCode(): String? = code
}

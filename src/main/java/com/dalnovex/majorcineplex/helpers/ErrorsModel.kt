package com.dalnovex.majorcineplex.helpers

/** One entry of an error response's errors list (ErrorResponse), as Gson reads it. */
class ErrorsModel {
    var code: String? = null
    var message: String? = null

    override fun toString(): String = "ErrorsModel{code='$code', message='$message'}"
}

/*
 * Carries an error message and HTTP status code, with value equality over both fields. getError
 * builds one from a server reason, or from a generic string resource when no reason is given.
 */
package com.dalnovex.majorcineplex.helpers

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R

class ErrorEntity(val message: String?, val httpCode: Int = 0) {

    override fun equals(other: Any?): Boolean {
        // The class check runs first, so null or another type returns false.
        if (javaClass != other?.javaClass) return false
        if (this === other) return true

        val that = other as ErrorEntity?
        if (httpCode != that!!.httpCode) return false
        return if (message != that.message) false else true

    }

    companion object {
        fun getError(code: Int, reason:String?): ErrorEntity {
            // If MajorApplication.instance is null, the fallback message is null.
            return if (reason != null) ErrorEntity(reason, code) else ErrorEntity(MajorApplication.instance?.getString(R.string.error_server_unavailable), code)
        }
    }



    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String? = message
}

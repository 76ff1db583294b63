/*
 * Reads the common msg, code and error-result envelope of a response and decides whether the call
 * succeeded. isSuccess treats only code 200 as success, and on failure it shows one error dialog
 * whose text prefers the result's error reason over msg. Subclasses may override isSuccess.
 */
package com.dalnovex.majorcineplex.model.response

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.utils.DialogUtils

open class BaseErrorCheckResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null
        private set

    @Expose
    @SerializedName("code")
    var code: Int? = null
        private set

    @Expose
    @SerializedName("result")
    var resultx: ErrorRespondResult? = null
        private set

    /**
     * Any code other than 200, including a missing code, counts as failure and shows an
     * error dialog when shouldHandleError is true.
     */
    open fun isSuccess(context: Context?, shouldHandleError: Boolean = true): Boolean {
        // A dialog cannot be shown without a context, so the call fails quietly.
        if (context == null) return false

        if (code == null || code != 200) {
            if (!shouldHandleError) return false
            // For example, code 500 with result.error "x" shows "x", while a missing result or a
            // null error shows msg instead.
            if (resultx != null){
                if (resultx?.reason != null){
                    DialogUtils.createDialogError(context, message = resultx?.reason)
                }else{
                    DialogUtils.createDialogError(context, message = message)
                }
            }else {
                DialogUtils.createDialogError(context, message = message)
            }
            return false
        }
        return true
    }

    /**
     * Holds the error text that a failed response puts under result.
     */
    class ErrorRespondResult{
        @Expose
        @SerializedName("error")
        var reason : String? = null
            private set

    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String? = message
    @JvmName("setMessageCall") fun setMessage(value: String?) { message = value }
    @JvmName("setCodeCall") fun setCode(value: Int?) { code = value }
    @JvmName("getCodeCall") fun getCode(): Int? = code
}

package com.dalnovex.majorcineplex.model.response

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.utils.DialogUtils

open class BaseResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null
        private set

    @Expose
    @SerializedName("code")
    var code: Int? = null
        private set

    /**
     * A null context returns false without a dialog; any code but 200, or none, is failure.
     */
    open fun isSuccess(context: Context?, shouldHandleError: Boolean = true): Boolean {
        if (context == null) return false

        if (code == null || code != 200) {
            // Pass false to suppress the dialog.
            if (shouldHandleError)
                DialogUtils.createDialogError(context, message = message)
            return false
        }
        return true
    }


    /** isSuccess under the argument names some callers give the dialog switch: toast, showErrorAlert. */
    fun isSuccess(context: Context?, toast: Boolean, callForm: Unit = Unit): Boolean = isSuccess(context, shouldHandleError = toast)

    fun isSuccess(context: Context?, showErrorAlert: Boolean, callForm: Nothing? = null): Boolean =
        isSuccess(context, shouldHandleError = showErrorAlert)

    companion object {
        /** isSuccess in the static form some callers use; a null response is no success. */
        fun isSuccess(response: BaseResponse?, context: Context?): Boolean = response?.isSuccess(context) ?: false
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String? = message
    @JvmName("setMessageCall") fun setMessage(value: String?) { message = value }
    @JvmName("setCodeCall") fun setCode(value: Int?) { code = value }
    @JvmName("getCodeCall") fun getCode(): Int? = code
}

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


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String? = message
    @JvmName("setMessageCall") fun setMessage(value: String?) { message = value }
    @JvmName("setCodeCall") fun setCode(value: Int?) { code = value }
    @JvmName("getCodeCall") fun getCode(): Int? = code
}

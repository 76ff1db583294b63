/*
 * Holds a Gson-mapped TrueMoney verification reply with a message, an order id and a status.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyTrueMoneyResponse {
    @Expose
    @SerializedName("message")
    var message: String? = null
        private set

    @Expose
    @SerializedName("order_id")
    var orderId: String? = null
        private set

    @Expose
    @SerializedName("status")
    var status: String? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String? = message
    /**
     * The private setters only restrict Kotlin callers, since Gson writes the fields directly.
     * This setter is the one public way to change message, and Java sees it as setMessageCall.
     */
    @JvmName("setMessageCall") fun setMessage(value: String?) { message = value }
    @JvmName("getStatusCall") fun getStatus(): String? = status
}

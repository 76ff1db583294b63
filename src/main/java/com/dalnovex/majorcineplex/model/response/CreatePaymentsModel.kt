/*
 * Holds what Gson reads from a create-payment reply: the order id, contact details, ticket and
 * payment status strings, and a nested payment info object, all nullable and null by default.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreatePaymentsModel(
        @Expose
        @SerializedName("message")
        val message: String? = null,
        @Expose
        @SerializedName("order_id")
        val orderId: String? = null,
        @Expose
        @SerializedName("email")
        val email: String? = null,
        @Expose
        @SerializedName("phone")
        val phone: String? = null,
        @Expose
        @SerializedName("ticket_status")
        val ticketStatus: String? = null,
        @Expose
        @SerializedName("payment_status")
        val paymentStatus: String? = null,
        @Expose
        @SerializedName("payment_info")
        val paymentInfo: PaymentInfoModel? = null
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String? = message
    /**
     * getMessage and getPhone get other JVM names so they do not clash with the getters Kotlin
     * already generates for those properties.
     */
    @JvmName("getPhoneCall") fun getPhone(): String? = phone
}

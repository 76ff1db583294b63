/*
 * Holds what the server returns when a payment is created: merchant id, payment token, signature,
 * order id and merchant key, each read by Gson from its JSON key.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * orderCode has no backing field, so it always mirrors orderId, and Gson neither reads nor writes
 * it.
 */
class CreatePaymentModel(
        @SerializedName("merchant_id")
        @Expose
        val merchantId: String?,

        @SerializedName("payment_token")
        @Expose
        val paymentToken: String?,

        @SerializedName("signature")
        @Expose
        val signature: String?,

        @SerializedName("order_id")
        @Expose
        val orderId: String?,

        @SerializedName("merchant_key")
        @Expose
        val merchantKey: String?
)
{
    /** orderId under the name the old ticket summary reads. */
    val orderCode: String? get() = orderId
}

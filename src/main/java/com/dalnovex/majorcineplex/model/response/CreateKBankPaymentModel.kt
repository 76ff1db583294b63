/*
 * Holds the outcome of a KBank payment request as Gson maps it: transaction number, reason code
 * and text, transaction type and order id.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Gson builds it without its constructor and leaves any missing key
 * null.
 */
class CreateKBankPaymentModel (
        @SerializedName("kbankTxNo")
        @Expose
        val kbankTxNo: String?,

        @SerializedName("reasonCode")
        @Expose
        val reasonCode: String?,

        @SerializedName("reasonDesc")
        @Expose
        val reasonDesc: String?,

        @SerializedName("txType")
        @Expose
        val txType: String?,

        @SerializedName("order_id")
        @Expose
        val orderId: String?
)

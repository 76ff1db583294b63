/*
 * Holds a payment gateway result read by Gson: amount, approval code, card number and token,
 * invoice, merchant, response code and description, signature, status and version. Every setter is
 * private, so only Gson fills the fields and other code can only read them.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MPGWPaymentResponseModel {
    @Expose
    @SerializedName("amount")
    var amount: String? = null
        private set

    @Expose
    @SerializedName("approvalCode")
    var approvalCode: String? = null
        private set

    /**
     * cardNumber is read from the pan key.
     */
    @Expose
    @SerializedName("pan")
    var cardNumber: String? = null
        private set

    @Expose
    @SerializedName("card_token")
    var cardToken: String? = null
        private set

    @Expose
    @SerializedName("invoiceNo")
    var invoiceNo: String? = null
        private set

    @Expose
    @SerializedName("merchantID")
    var merchantID: String? = null
        private set

    @Expose
    @SerializedName("respCode")
    var respCode: String? = null
        private set

    @Expose
    @SerializedName("respDesc")
    var respDesc: String? = null
        private set

    @Expose
    @SerializedName("signature")
    var signature: String? = null
        private set

    /**
     * transactionStatus is read from the status key.
     */
    @Expose
    @SerializedName("status")
    var transactionStatus: String? = null
        private set

    @Expose
    @SerializedName("version")
    var version: String? = null
        private set
}

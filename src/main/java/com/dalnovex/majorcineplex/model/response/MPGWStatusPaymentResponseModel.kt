/*
 * Holds a payment status reply: type, order ID and status under private setters, plus order
 * detail.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MPGWStatusPaymentResponseModel {
    @Expose
    @SerializedName("type")
    var type: String? = null
        private set

    @Expose
    @SerializedName("order_id")
    var orderId: String? = null
        private set

    @Expose
    @SerializedName("status")
    var transactionStatus: String? = null
        private set

    /**
     * ticket, from order_detail, alone has a public setter.
     */
    @Expose
    @SerializedName("order_detail")
    var ticket: MyTicketModel? = null
}

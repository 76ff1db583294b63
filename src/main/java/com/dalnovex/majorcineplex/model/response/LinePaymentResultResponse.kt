/*
 * Carries a LINE Pay payment outcome as a BaseResponse: order ID, transaction ID, and
 * transactionStatus read from the JSON status key.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LinePaymentResultResponse(
        @field:[Expose SerializedName("order_id")] val orderId: String,
        @field:[Expose SerializedName("transaction_id")] val transactionId: String,
        @field:[Expose SerializedName("status")] val transactionStatus: String
) : BaseResponse()

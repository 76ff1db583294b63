/*
 * Holds a LINE Pay payment creation reply: order and transaction IDs, access token and payment
 * URLs.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * paymentUrl maps payment_url_app, the app URL; paymentUrlWeb holds the web one.
 */
class LineCreatePaymentModel(
        @field:[Expose SerializedName("order_id")] val orderId: String,
        @field:[Expose SerializedName("payment_url_web")] val paymentUrlWeb: String,
        @field:[Expose SerializedName("payment_url_app")] val paymentUrl: String,
        @field:[Expose SerializedName("transaction_id")] val transactionId: String,
        @field:[Expose SerializedName("payment_access_token")] val accessToken : String
)

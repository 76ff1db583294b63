/*
 * Defaults payment_status to "paid" and request_type to "manual"; every other field starts null.
 */
package com.dalnovex.majorcineplex.model.request

data class CallbackRequest(
    var order_id: String? = null,
    var channel: String? = null,
    var transaction_id: String? = null,
    var payment_status: String = "paid",
    var amount: String? = null,
    var request_type: String = "manual"
)

/*
 * Carries a user session id and a customer id, both required strings.
 */
package com.dalnovex.majorcineplex.model.request

class CreateKBankStroePaymentRequest(
    val user_session_id: String,
    val customer_id: String
)

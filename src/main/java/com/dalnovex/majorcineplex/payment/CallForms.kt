@file:JvmName("PaymentCallForms")

package com.dalnovex.majorcineplex.payment

import com.dalnovex.majorcineplex.model.request.CreateKBankMainPaymentRequest

// CreateKBankMainPaymentRequest under the argument names the card payment web view gives it; each value goes to
// the field at the same place (amount is the payment type, mobileNo the phone, orderDetail the product name,
// sessionId the showtime session).
fun CreateKBankMainPaymentRequest(userSessionId: String, amountToPay: String, cinemaId: String, email: String,
                                  amount: String, mobileNo: String, orderDetail: String, sessionId: String,
                                  chargeId: String, orderId: String): CreateKBankMainPaymentRequest =
    CreateKBankMainPaymentRequest(userSessionId, amountToPay, cinemaId, email, amount, mobileNo, orderDetail,
        sessionId, chargeId, orderId)

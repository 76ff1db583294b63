@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.ticket

import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun PaymentInfoComplete(pan: String?, cardDetailId: String?, paymentMethod: String?, paymentOrderType: String?, order_id: String? = null, charge_id: String? = null, merchant_id: String? = null, member_type: String? = null, callForm: Unit = Unit): PaymentInfoComplete =
    PaymentInfoComplete(pan, cardDetailId, paymentMethod, paymentOrderType, order_id, charge_id, merchant_id, member_type)

/** PaymentInfoComplete with only the order id, under the name (orderId) the payment presenter gives it. */
fun PaymentInfoComplete(orderId: String?, callForm: Unit = Unit): PaymentInfoComplete = PaymentInfoComplete(order_id = orderId)

/** CallbackRequest with a payment status that may be null (the presenter passes none): none is "paid", the default. */
fun CallbackRequest(order_id: String?, channel: String?, transaction_id: String?, payment_status: String?, amount: String?,
                    callForm: Unit = Unit): CallbackRequest =
    com.dalnovex.majorcineplex.model.request.CallbackRequest(order_id, channel, transaction_id, payment_status ?: "paid", amount)


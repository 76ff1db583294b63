@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.payment.card

import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun PaymentInfoComplete(pan: String?, paymentAmount: String?, paymentBankCode: String?, orderId: String?, order_id: String? = null, charge_id: String? = null, merchant_id: String? = null, member_type: String? = null, callForm: Unit = Unit): PaymentInfoComplete =
    PaymentInfoComplete(pan, paymentAmount, paymentBankCode, orderId, order_id, charge_id, merchant_id, member_type)

/*
 * Represents a credit/debit payment option, with K-Online use on by default; callers must pass
 * methodTypeCode.
 */
package com.dalnovex.majorcineplex.model

class PaymentMethodCreditCardItem(
    var isUseKOnline: Boolean = true,
    override var methodType: String? = PaymentMethodType.CREDIT_DEBIT.value,
    override var methodTypeCode: PaymentMethodTypeCode?
) : PaymentMethodItem()

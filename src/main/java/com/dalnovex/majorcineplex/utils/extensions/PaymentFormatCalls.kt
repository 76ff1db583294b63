@file:JvmName("PaymentFormatCalls")

package com.dalnovex.majorcineplex.utils.extensions

/** paymentFormat in the getter form the older generation calls: amount.getPaymentFormat(). */
fun Int?.getPaymentFormat(): String = paymentFormat

fun Long?.getPaymentFormat(): String = paymentFormat

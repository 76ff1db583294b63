@file:JvmName("PaymentFormatOf")

package com.dalnovex.majorcineplex.utils.extensions

/** paymentFormat in the plain-function form the older generation calls: getPaymentFormat(amount). */
fun getPaymentFormat(amount: Int?): String = amount.paymentFormat

fun getPaymentFormat(amount: Long?): String = amount.paymentFormat

@file:JvmName("MoneyOf")

package com.dalnovex.majorcineplex.utils.extensions

/** commaInMoney and moneyInBath in the plain-function form some callers use: commaInMoney(amount). */
fun commaInMoney(amount: Int?): String = amount.commaInMoney()

fun commaInMoney(amount: Long?): String = amount.commaInMoney()

fun moneyInBath(cents: Int?): String = cents.moneyInBath()

fun moneyInBath(cents: Long?): String = cents.moneyInBath()

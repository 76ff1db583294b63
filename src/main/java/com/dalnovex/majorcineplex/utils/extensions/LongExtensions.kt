/*
 * Long versions of the cent helpers, where null becomes zero.
 */
package com.dalnovex.majorcineplex.utils.extensions

val Long?.paymentFormat: String
    get() = String.format("%012d", this ?: 0)

/**
 * Truncates, so 1050 becomes 10.
 */
fun Long?.centsToBath(): Long {
    return this?.div(100) ?: 0
}

fun Long?.moneyInBath(): String {
    return centsToBath().toString()
}

fun Long?.commaInMoney(): String {
    return String.format("%,d", this)
}

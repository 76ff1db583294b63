/*
 * Formats nullable Int cent amounts, where null counts as zero except in commaInMoney.
 */
package com.dalnovex.majorcineplex.utils.extensions

val Int?.paymentFormat: String
    get() = String.format("%012d", this ?: 0)

/**
 * Integer division truncates, so 199 becomes 1.
 */
fun Int?.centsToBath(): Int {
    return this?.div(100) ?: 0
}

fun Double?.centsToBathDouble(): Double {
    return this?.div(100) ?: 0.00
}

fun Int?.moneyInBath(): String {
    return centsToBath().toString()
}

/**
 * A null receiver is printed as "null".
 */
fun Int?.commaInMoney(): String {
    return String.format("%,d", this)
}

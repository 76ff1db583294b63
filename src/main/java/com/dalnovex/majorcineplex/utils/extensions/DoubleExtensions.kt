package com.dalnovex.majorcineplex.utils.extensions

fun Double?.commaInMoney(): String {
    // A missing amount counts as 0, as centsToBath and paymentFormat take it.
    if (this == null) return "0"
    if (this == 0.0) return "0"
    // Below ten million this is toString's own text. From there on toString gives the exponent
    // form (1.0E7), so the digits are written out in full instead, 1.0E7 as 10000000.0.
    val subs = this.toBigDecimal().let { if (it.scale() < 1) it.setScale(1) else it }.toPlainString().split(".")
    // The fraction is kept exactly as toString writes it, e.g. 1234.5 keeps ".5".
    return "${subs[0].toLong().commaInMoney()}.${subs[1]}"
}

fun Double?.toTwoDecimalPlaceStr(): String {
    // An exact zero gives "0", not "0.00".
    if (this == 0.0) return "0"
    return String.format("%.2f", this)
}

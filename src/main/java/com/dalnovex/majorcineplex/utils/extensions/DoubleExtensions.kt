package com.dalnovex.majorcineplex.utils.extensions

fun Double?.commaInMoney(): String {
    if (this == 0.0) return "0"
    val subs = this.toString().split(".")
    // The fraction is kept exactly as toString writes it, e.g. 1234.5 keeps ".5".
    return "${subs[0].toInt().commaInMoney()}.${subs[1]}"
}

fun Double?.toTwoDecimalPlaceStr(): String {
    // An exact zero gives "0", not "0.00".
    if (this == 0.0) return "0"
    return String.format("%.2f", this)
}

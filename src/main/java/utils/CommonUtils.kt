package utils

/** A mobile number as the screens show it, e.g. 081-234-5678. */
fun formatPhone(phone: String): String = go.CommonUtilsKt.formatMobile(phone)

package utils

/** A mobile number as the screens show it, e.g. 081-234-5678. */
fun formatPhone(phone: String): String = go.CommonUtilsKt.formatMobile(phone)

/** The whole years from the given birth date (1-based month) to today, never below 0. */
fun calculateAge(year: Int, month: Int, day: Int): Int = go.CommonUtilsKt.calculateAge(year, month, day)

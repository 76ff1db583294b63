package app.common

/** The icon of a card brand or payment method code (VISA, MASTERCARD, JCB ...), or null for none. */
fun getBrandIcon(brand: String?): Int? = go.CommonUtilsKt.getPaymentMethodIconRes(brand)

/** The whole years from the given birth date (1-based month) to today, never below 0. */
fun calculateAge(year: Int, month: Int, day: Int): Int = go.CommonUtilsKt.calculateAge(year, month, day)

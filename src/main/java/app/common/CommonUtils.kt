package app.common

/** The icon of a card brand or payment method code (VISA, MASTERCARD, JCB ...), or null for none. */
fun getBrandIcon(brand: String?): Int? = go.CommonUtilsKt.getPaymentMethodIconRes(brand)

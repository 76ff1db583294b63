package cards

import go.CommonUtilsKt

/** The payment card brands' icons, as the saved cards are shown. */
object CardBrands {
    /** The icon of a card [brand] (VISA, MASTERCARD, ...), or null for a brand without one. */
    fun brandIcon(brand: String?): Int? = CommonUtilsKt.getPaymentMethodIconRes(brand)
}

package app.analytics

import go.CommonUtilsKt

/** The analytics group of a payment type (CommonUtilsKt.getPaymentMethodGroup), as the order events read it. */
internal fun String?.getPaymentMethodGroup(): String? = CommonUtilsKt.getPaymentMethodGroup(this)

/** The analytics label of a payment type (CommonUtilsKt.getPaymentMethodLabel), as the order events read it. */
internal fun String?.getPaymentMethodLabel(): String? = CommonUtilsKt.getPaymentMethodLabel(this)

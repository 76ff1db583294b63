package app.payment

import android.content.Context
import go.CommonUtilsKt

/** The display title of a payment method code, as the payment screens show it. */
fun Context.getPaymentMethodTitle(paymentMethod: String?): String =
    CommonUtilsKt.getPaymentMethodTitle(this, paymentMethod)

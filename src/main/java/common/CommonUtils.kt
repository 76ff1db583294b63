package common

import android.content.Context

// The payment method helpers of go.CommonUtilsKt under the name the payment screens import them by.

/** The screen title of a payment method code. */
fun getPaymentMethodTitle(context: Context, paymentMethod: String?): String =
    go.CommonUtilsKt.getPaymentMethodTitle(context, paymentMethod)

/** The analytics group of a payment method code. */
fun getPaymentMethodGroup(paymentMethod: String?): String =
    go.CommonUtilsKt.getPaymentMethodGroup(paymentMethod)

/** The analytics label of a payment method code. */
fun getPaymentMethodLabel(paymentMethod: String?): String =
    go.CommonUtilsKt.getPaymentMethodLabel(paymentMethod)

/** The icon of a payment method code or card brand, or null for one without. */
fun getPaymentMethodIconRes(paymentMethod: String?): Int? =
    go.CommonUtilsKt.getPaymentMethodIconRes(paymentMethod)

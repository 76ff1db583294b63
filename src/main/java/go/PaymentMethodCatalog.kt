package go

/** The payment method templates, keyed by payment type (groups and their providers). */
object PaymentMethodCatalog {
    /** A fresh set each call: a grouped entry's provider list is filled in by the caller. */
    @Suppress("UNCHECKED_CAST")
    fun defaultPaymentMethods(): Map<String, Any> = CommonUtilsKt.getPaymentMethods() as Map<String, Any>
}

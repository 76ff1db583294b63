package payment

import go.PaymentMethodCatalog

/** The payment method templates keyed by payment type, a fresh set each call (see [PaymentMethodCatalog]). */
fun getPaymentMethods(): Map<String, Any> = PaymentMethodCatalog.defaultPaymentMethods()

package app.databinding

/** The binding of fragment_payment_fail (the payment failure screen) under the name its handlers use. */
typealias FragmentPaymentFailBinding = InvoiceBinding

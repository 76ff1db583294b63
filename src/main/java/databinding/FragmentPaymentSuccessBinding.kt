package databinding

// The FragmentPaymentSuccess screen's binding under the name its screens use.
typealias FragmentPaymentSuccessBinding = app.databinding.OrderConfirmBinding2

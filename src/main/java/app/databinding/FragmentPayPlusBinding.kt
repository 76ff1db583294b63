package app.databinding

/** The binding of fragment_pay_plus (the Pay Plus screen) under the names its screen's code uses. */
typealias FragmentPayPlusBinding = ItemActionBinding

typealias FragmentPayPlusBindingImpl = PaymentResultBinding

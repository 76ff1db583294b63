package databinding

// The FragmentMoreMenu screen's binding under the name its screens use.
typealias FragmentMoreMenuBinding = app.databinding.PaymentSummaryBinding

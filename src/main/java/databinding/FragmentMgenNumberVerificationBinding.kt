package databinding

// The FragmentMgenNumberVerification screen's binding under the name its screens use.
typealias FragmentMgenNumberVerificationBinding = app.databinding.InputFormBinding

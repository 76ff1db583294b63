package databinding

// The FragmentProfileUpdate screen's binding under the name its screens use.
typealias FragmentProfileUpdateBinding = app.databinding.ResetPasswordBinding

package databinding

// The FragmentLogin screen's binding under the name its screens use.
typealias FragmentLoginBinding = app.databinding.LoginFormBinding

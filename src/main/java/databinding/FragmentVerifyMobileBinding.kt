package databinding

// The FragmentVerifyMobile screen's binding under the name its screens use.
typealias FragmentVerifyMobileBinding = app.databinding.OtpBinding

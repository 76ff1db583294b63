package databinding

// The M-Gen onboarding screen's binding under the name its screen uses.
typealias FragmentMgenOnboardBinding = app.databinding.MgenOnboardingBinding

package databinding

// The FragmentProfile screen's binding under the name its screens use.
typealias FragmentProfileBinding = app.databinding.ContactFormBinding

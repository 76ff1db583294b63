package databinding

// The FragmentEditAddress screen's binding under the name its screens use.
typealias FragmentEditAddressBinding = app.databinding.EditTextFormBinding

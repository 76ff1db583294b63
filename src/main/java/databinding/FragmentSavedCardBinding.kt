package databinding

// The FragmentSavedCard screen's binding under the name its screens use.
typealias FragmentSavedCardBinding = app.databinding.ListScreenBinding2

package databinding

// The FragmentUpdateSavedCards screen's binding under the name its screens use.
typealias FragmentUpdateSavedCardsBinding = app.databinding.ListActionBinding

package databinding

// The FragmentEditContact screen's binding under the name its screens use.
typealias FragmentEditContactBinding = app.databinding.InputFormBinding2

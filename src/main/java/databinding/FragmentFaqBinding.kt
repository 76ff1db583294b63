package databinding

// The FragmentFaq screen's binding under the name its screens use.
typealias FragmentFaqBinding = app.databinding.FaqLayoutBinding

package databinding

// The FragmentShowTime screen's binding under the name its screens use.
typealias FragmentShowTimeBinding = app.databinding.CalendarSearchBinding

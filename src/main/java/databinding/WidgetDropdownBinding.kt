package databinding

/** The drop-down widget's binding (widget_dropdown): its title and its spinner. */
typealias WidgetDropdownBinding = app.databinding.SpinnerItemBinding

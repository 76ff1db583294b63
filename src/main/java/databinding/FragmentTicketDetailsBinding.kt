package databinding

// The FragmentTicketDetails screen's binding under the name its screens use.
typealias FragmentTicketDetailsBinding = app.databinding.MemberCardBaseBinding

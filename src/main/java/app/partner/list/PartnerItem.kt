package app.partner.list

// A partner row of the partner grid (with whether it is selected), as the promotion use case names
// it.
typealias PartnerItem = partners.ListPartner

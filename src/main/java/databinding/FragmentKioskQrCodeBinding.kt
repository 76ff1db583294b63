package databinding

// The FragmentKioskQrCode screen's binding under the name its screens use.
typealias FragmentKioskQrCodeBinding = app.databinding.PromotionBinding

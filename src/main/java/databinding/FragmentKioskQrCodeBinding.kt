package databinding

// The FragmentKioskQrCode screen's binding under the name its screens use: fragment_kiosk_qr_code
// is bound by DiscountDetailBinding (see DataBinderMapperImpl).
typealias FragmentKioskQrCodeBinding = app.databinding.DiscountDetailBinding

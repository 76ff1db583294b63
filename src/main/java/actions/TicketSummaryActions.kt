package actions

// The ticket summary's order actions under the package its state handler names them from; the
// summary's view model (app.checkout.TicketSummaryPresenter) takes them.

typealias CouponAppliedAction = app.order.CouponAppliedAction
typealias VoucherAppliedAction = app.order.VoucherAppliedAction
typealias PromotionAppliedAction = app.order.PromotionAppliedAction
typealias PaymentSkipAction = app.order.PaymentSkipAction
typealias GuestLoginAction = app.order.GuestLoginAction
typealias MobileCashAction = app.order.MobileCashAction

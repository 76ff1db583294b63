package app.model

/** Kind of a discount: a promotion, a coupon or a voucher. */
enum class PromotionType {
    PROMOTION,
    COUPON,
    VOUCHER,
}

package app.model

/**
 * Kind of a discount: a coupon, a voucher or a promotion. The order is the one the stored rows
 * (PromotionModel.toEntity), the promotion list's taps and the ticket coupon screen read by
 * ordinal: coupon 0, voucher 1, promotion 2.
 */
enum class PromotionType {
    COUPON,
    VOUCHER,
    PROMOTION,
}

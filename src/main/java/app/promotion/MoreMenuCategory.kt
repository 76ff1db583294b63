package app.promotion

/**
 * The tabs of the promotions screen, in tab order: discounts first, news second.
 */
enum class MoreMenuCategory(@JvmField val tabIndex: Int) {
    DISCOUNTS(0),
    NEWS(1),
}

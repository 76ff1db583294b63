package app.model

/** Whether a discount can still be used, or which of its limits has been reached. */
enum class DiscountQuota {
    UNLIMITED,
    DAILY_REACHED,
    TOTAL_REACHED,
    CUSTOMER_REACHED,
}

package payment

/**
 * The payment route the fast booking screen marks (1) before it opens the promotion screen for its
 * order; no screen reads it back.
 */
object PaymentRoutePatch {
    @JvmField
    var destination: Int = 0
}

package app.login

/**
 * How the ticket history shows its tickets: CARD one card at a time in a row that scrolls sideways,
 * GRID two per line in a list that scrolls down.
 */
enum class PaymentMethod(@JvmField val spanCount: Int) {
    CARD(1),
    GRID(2),
}

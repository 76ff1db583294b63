package regex

/**
 * The card number pattern an order accepts (the payment options' card number pattern). Building it
 * from an invalid pattern throws [java.util.regex.PatternSyntaxException].
 */
class CardNumberRegex(pattern: String) {
    private val regex = Regex(pattern)

    /** Whether [cardNumber], without its spaces, is a card this order may be paid with. */
    fun isCardBrandEvoucher(cardNumber: String?): Boolean =
        cardNumber != null && regex.matches(cardNumber.filterNot(Char::isWhitespace))
}

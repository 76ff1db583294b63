/*
 * When invoked, resets the card web screen's transaction and returns Unit.
 */
package app.payment

import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardWebFragment

class CreditCardWebBackRef(
    private val fragment: CreditCardWebFragment,
) : Function0<Any?> {

    override fun invoke(): Any? {
        fragment.resetTransaction()
        return Unit
    }
}

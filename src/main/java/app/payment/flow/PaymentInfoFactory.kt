/*
 * Supplies a new default CardFormState on each call, as a function object.
 */
package app.payment.flow

import app.payment.card.CardFormState

object PaymentInfoFactory : () -> CardFormState {
    override fun invoke() = CardFormState()
}

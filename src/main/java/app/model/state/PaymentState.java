/*
 * Abstract base of the payment states; each is a ContactProvider.
 */
package app.model.state;

import app.base.fragment.ContactProvider;

public abstract class PaymentState implements ContactProvider {
}

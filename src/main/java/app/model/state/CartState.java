/*
 * Abstract base of the cart states; each is a ContactProvider.
 */
package app.model.state;

import app.base.fragment.ContactProvider;

public abstract class CartState implements ContactProvider {
}

/*
 * Abstract base of the wallet states; each is a ContactProvider.
 */
package app.model.state;

import app.base.fragment.ContactProvider;

public abstract class WalletState implements ContactProvider {
}

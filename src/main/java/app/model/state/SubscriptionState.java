/*
 * Abstract base of the subscription states; each is a ContactProvider.
 */
package app.model.state;

import app.base.fragment.ContactProvider;

public abstract class SubscriptionState implements ContactProvider {
}

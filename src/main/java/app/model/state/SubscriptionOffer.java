/*
 * Abstract subscription state with no members of its own.
 */
package app.model.state;

public abstract class SubscriptionOffer extends SubscriptionState {
}

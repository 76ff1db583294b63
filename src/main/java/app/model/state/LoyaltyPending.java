/*
 * Abstract loyalty state with no members of its own.
 */
package app.model.state;

public abstract class LoyaltyPending extends LoyaltyState {
}

package app.model.state;

import app.base.fragment.ContactProvider;

/**
 * Base for loyalty states; defines nothing, and subclasses supply getContactScope.
 */
public abstract class LoyaltyState implements ContactProvider {
}

package app.model.state;

import app.base.fragment.ContactProvider;
import result.AddressResult;

/**
 * Base for loyalty states; defines nothing, and subclasses supply getContactScope.
 */
public abstract class LoyaltyState implements ContactProvider {
    /** The state's request result, as the package list reads it. */
    public AddressResult getResult() {
        return getContactScope();
    }
}

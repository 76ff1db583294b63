package app.model.state2;

import app.base.fragment.ContactProvider;
import result.AddressResult;

/**
 * Common parent for screen states; each subclass returns its held result from getContactScope.
 */
public abstract class BaseScreenState implements ContactProvider {

    /** The held result, as the ticket summary's state handler reads it. */
    public AddressResult getA() {
        return getContactScope();
    }

    /** The request's bit in the screen's loading mask (updateStateFlag); 0 unless the state says. */
    public int getMode() {
        return 0;
    }
}

package app.model.state2;

import result.AddressResult;
import result.AddressSuccessResult;

/**
 * Holds only the enabled flag; its scope is always a new AddressSuccessResult().
 */
public final class BooleanState extends BaseScreenState {
    public final AddressResult state;
    public final boolean enabled;

    public BooleanState(boolean enabled) {
        this.state = new AddressSuccessResult();
        this.enabled = enabled;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }

    /** The flag under the name the ticket summary's state handler reads. */
    public final boolean getFlag() {
        return this.enabled;
    }
}

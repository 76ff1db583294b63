package app.model.state2;

import uistate.AddressResult;
import uistate.AddressSuccessResult;

/**
 * Holds only the enabled flag; its scope is always a new AddressSuccessResult(null, 3).
 */
public final class BooleanState extends BaseScreenState {
    public final AddressResult state;
    public final boolean enabled;

    public BooleanState(boolean enabled) {
        this.state = new AddressSuccessResult(null, 3);
        this.enabled = enabled;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }
}

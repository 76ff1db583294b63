package app.state;

import result.AddressSuccessResult;

import result.AddressResult;

/**
 * The scope is always a fresh AddressSuccessResult(). Only the enabled flag varies.
 */
public final class ActionStateToggle extends ActionState {
    public final AddressResult value;
    public final boolean enabled;

    public ActionStateToggle(boolean enabled) {
        this.value = new AddressSuccessResult();
        this.enabled = enabled;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }
}

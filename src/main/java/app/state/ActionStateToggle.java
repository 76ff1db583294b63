package app.state;

/**
 * The scope is always a fresh AddressSuccessResult(null, 3). Only the enabled flag varies.
 */
public final class ActionStateToggle extends ActionState {
    public final address.AddressResult value;
    public final boolean enabled;

    public ActionStateToggle(boolean enabled) {
        this.value = new address.AddressSuccessResult(null, 3);
        this.enabled = enabled;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }
}

package app.state;

/**
 * The scope is always a fresh AddressSuccessResult(null, 3). Only the enabled flag varies.
 */
public final class SearchStateToggle extends SearchState {
    public final address.AddressResult value;
    public final boolean enabled;

    public SearchStateToggle(boolean enabled) {
        this.value = new address.AddressSuccessResult(null, 3);
        this.enabled = enabled;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }
}

package app.state;

import result.AddressSuccessResult;

import result.AddressResult;

/**
 * The scope is always a fresh AddressSuccessResult(). Only the enabled flag varies.
 */
public final class SearchStateToggle extends SearchState {
    public final AddressResult value;
    public final boolean enabled;

    public SearchStateToggle(boolean enabled) {
        this.value = new AddressSuccessResult();
        this.enabled = enabled;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }
}

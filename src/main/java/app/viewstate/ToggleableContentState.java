/*
 * A content view state pairing an AddressResult with an enabled flag; the one-argument constructor
 * sets the flag to false, the two-argument one takes it from the caller.
 */
package app.viewstate;

import result.AddressResult;

public final class ToggleableContentState extends ContentViewState {

    public final AddressResult result;

    public final boolean enabled;

    public ToggleableContentState(AddressResult addressResult) {
        this.result = addressResult;
        this.enabled = false;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }

    public ToggleableContentState(AddressResult addressResult, boolean enabled) {
        this.result = addressResult;
        this.enabled = enabled;
    }
}

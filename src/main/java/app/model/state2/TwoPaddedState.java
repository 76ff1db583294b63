/*
 * Screen state that returns the given result as its scope. Its getMode always reports 2,
 * overriding the base default of 0, whatever result it wraps.
 */
package app.model.state2;

import result.AddressResult;

public final class TwoPaddedState extends BaseScreenState {
    public final AddressResult state;
    public final int padding;

    public TwoPaddedState(AddressResult addressResult) {
        this.state = addressResult;
        this.padding = 2;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }

    @Override
    public final int getMode() {
        return this.padding;
    }
}

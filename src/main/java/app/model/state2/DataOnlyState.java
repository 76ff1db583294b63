/*
 * Screen state that holds only the given result as its contact scope; getMode keeps the base
 * default of 0.
 */
package app.model.state2;

import result.AddressResult;

public final class DataOnlyState extends BaseScreenState {
    public final AddressResult state;

    public DataOnlyState(AddressResult addressResult) {
        this.state = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }
}

/*
 * User-side state that holds the given result unchanged and returns it as its contact scope.
 */
package app.model.state2;

import result.AddressResult;

public final class ReadyState extends BaseUserState {
    public final AddressResult state;

    public ReadyState(AddressResult addressResult) {
        this.state = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }
}

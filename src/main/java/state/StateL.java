/*
 * Holds one AddressResult fixed at construction and returns that same reference as its contact
 * scope.
 */
package state;

import result.AddressResult;

public final class StateL extends BaseStateN {
    public final AddressResult value;

    public StateL(AddressResult addressResult) {
        this.value = addressResult;
    }

    @Override
    public AddressResult getContactScope() {
        return this.value;
    }
}

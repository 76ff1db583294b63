/*
 * Holds one AddressResult fixed at construction and returns that same reference as its contact
 * scope.
 */
package state;

import result.AddressResult;

public final class StateM extends BaseStateN {
    public final AddressResult value;

    public StateM(AddressResult addressResult) {
        this.value = addressResult;
    }

    @Override
    public AddressResult getContactScope() {
        return this.value;
    }
}

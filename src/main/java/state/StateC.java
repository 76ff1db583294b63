/*
 * Holds one AddressResult fixed at construction and returns that same reference as its contact
 * scope.
 */
package state;

import result.AddressResult;

public final class StateC extends BaseStateD {
    public final AddressResult value;

    public StateC(AddressResult addressResult) {
        this.value = addressResult;
    }

    @Override
    public AddressResult getContactScope() {
        return this.value;
    }
}

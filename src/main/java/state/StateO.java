/*
 * Holds one AddressResult fixed at construction and returns that same reference as its contact
 * scope.
 */
package state;

import result.AddressResult;

public final class StateO extends BaseStateP {
    public final AddressResult value;

    public StateO(AddressResult addressResult) {
        this.value = addressResult;
    }

    @Override
    public AddressResult getContactScope() {
        return this.value;
    }
}

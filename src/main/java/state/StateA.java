/*
 * Accepts only an AddressSuccessResult, stores it as an AddressResult and returns that same
 * reference as its contact scope.
 */
package state;

import result.AddressResult;
import result.AddressSuccessResult;

public final class StateA extends BaseStateB {
    public final AddressResult value;

    public StateA(AddressSuccessResult addressSuccessResult) {
        this.value = addressSuccessResult;
    }

    @Override
    public AddressResult getContactScope() {
        return this.value;
    }
}

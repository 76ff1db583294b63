/*
 * Accepts only an AddressSuccessResult, stores it as an AddressResult and returns that same
 * reference as its contact scope.
 */
package state;

import result.AddressResult;
import result.AddressSuccessResult;

public final class StateR extends BaseStateS {
    public final AddressResult value;

    public StateR(AddressSuccessResult addressSuccessResult) {
        this.value = addressSuccessResult;
    }

    @Override
    public AddressResult getContactScope() {
        return this.value;
    }
}

/*
 * Wraps an AddressResult for getContactScope. Unlike the ad states, it implements ContactProvider
 * directly rather than through a base class.
 */
package app.checkout.state;

import result.AddressResult;
import app.base.fragment.ContactProvider;

public final class ResultState implements ContactProvider {
    public final AddressResult ad;

    public ResultState(AddressResult addressResult) {
        this.ad = addressResult;
    }

    @Override // app.base.fragment.ContactProvider
    public final AddressResult getContactScope() {
        return this.ad;
    }
}

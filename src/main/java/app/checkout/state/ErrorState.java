/*
 * Ad state wrapping an AddressResult that getContactScope returns unchanged; a null argument is
 * stored as is.
 */
package app.checkout.state;

import result.AddressResult;

public final class ErrorState extends AdState {
    public final AddressResult ad;

    public ErrorState(AddressResult addressResult) {
        this.ad = addressResult;
    }

    @Override // app.base.fragment.ContactProvider
    public final AddressResult getContactScope() {
        return this.ad;
    }
}

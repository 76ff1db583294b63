/*
 * Seat event whose contact scope is the AddressSuccessResult passed in; the constructor accepts
 * only that success type.
 */
package app.seat;

import result.AddressResult;
import result.AddressSuccessResult;

public final class SeatDeselectedEvent extends SeatEvent {
    public final AddressResult ad;

    public SeatDeselectedEvent(AddressSuccessResult addressSuccessResult) {
        this.ad = addressSuccessResult;
    }

    @Override // app.base.fragment.ContactProvider
    public final AddressResult getContactScope() {
        return this.ad;
    }
}

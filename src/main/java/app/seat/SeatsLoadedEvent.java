/*
 * Seat event wrapping an AddressResult that getContactScope returns unchanged; null is stored as
 * is.
 */
package app.seat;

import result.AddressResult;

public final class SeatsLoadedEvent extends SeatEvent {
    public final AddressResult ad;

    public SeatsLoadedEvent(AddressResult addressResult) {
        this.ad = addressResult;
    }

    @Override // app.base.fragment.ContactProvider
    public final AddressResult getContactScope() {
        return this.ad;
    }
}

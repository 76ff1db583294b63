/*
 * Wraps one AddressResult as a held seat event, returns it from getContactScope, and fixes kind at
 * 3.
 */
package app.watchlist.event;

import result.AddressResult;

public final class SeatHeld extends SeatEvent {
    public final AddressResult item;
    public final int kind;

    public SeatHeld(AddressResult addressResult) {
        this.item = addressResult;
        this.kind = 3;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

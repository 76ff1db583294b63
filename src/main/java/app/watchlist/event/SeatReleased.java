/*
 * Wraps one AddressResult as a released seat event, returns it from getContactScope; kind 1
 * matches SeatFocused.
 */
package app.watchlist.event;

import result.AddressResult;

public final class SeatReleased extends SeatEvent {
    public final AddressResult item;
    public final int kind;

    public SeatReleased(AddressResult addressResult) {
        this.item = addressResult;
        this.kind = 1;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

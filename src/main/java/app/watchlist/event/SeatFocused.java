/*
 * Wraps one AddressResult as a focused seat event, returns it from getContactScope; kind 1 matches
 * SeatReleased.
 */
package app.watchlist.event;

import result.AddressResult;

public final class SeatFocused extends SeatEvent {
    public final AddressResult item;
    public final int kind;

    public SeatFocused(AddressResult addressResult) {
        this.item = addressResult;
        this.kind = 1;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

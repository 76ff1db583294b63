/*
 * Carries one AddressResult as a picked seat event and returns it from getContactScope.
 */
package app.watchlist.event;

import result.AddressResult;

public final class SeatPicked extends SeatEvent {
    public final AddressResult item;

    public SeatPicked(AddressResult addressResult) {
        this.item = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

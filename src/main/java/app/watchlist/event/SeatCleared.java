/*
 * Carries one AddressResult as a cleared seat event and returns that same object from
 * getContactScope.
 */
package app.watchlist.event;

import result.AddressResult;

public final class SeatCleared extends SeatEvent {
    public final AddressResult item;

    public SeatCleared(AddressResult addressResult) {
        this.item = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

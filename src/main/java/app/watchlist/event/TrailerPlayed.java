/*
 * Carries one AddressResult as a trailer played event and returns that same object from
 * getContactScope.
 */
package app.watchlist.event;

import result.AddressResult;

public final class TrailerPlayed extends TrailerEvent {
    public final AddressResult item;

    public TrailerPlayed(AddressResult addressResult) {
        this.item = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

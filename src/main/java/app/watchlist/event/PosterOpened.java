/*
 * Carries one AddressResult as a poster opened event and returns that same object from
 * getContactScope.
 */
package app.watchlist.event;

import result.AddressResult;

public final class PosterOpened extends PosterEvent {
    public final AddressResult item;

    public PosterOpened(AddressResult addressResult) {
        this.item = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

/*
 * Carries one AddressResult as a poster closed event and returns that same object from
 * getContactScope.
 */
package app.watchlist.event;

import result.AddressResult;

public final class PosterClosed extends PosterEvent {
    public final AddressResult item;

    public PosterClosed(AddressResult addressResult) {
        this.item = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

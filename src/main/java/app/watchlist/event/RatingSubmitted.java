/*
 * Carries one AddressResult as a rating submitted event and returns that same object from
 * getContactScope.
 */
package app.watchlist.event;

import result.AddressResult;

public final class RatingSubmitted extends RatingEvent {
    public final AddressResult item;

    public RatingSubmitted(AddressResult addressResult) {
        this.item = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

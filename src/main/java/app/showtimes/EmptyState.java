/*
 * A showtime view state holding the AddressResult passed to its constructor, which getContactScope
 * returns unchanged.
 */
package app.showtimes;

import result.AddressResult;

public final class EmptyState extends ShowtimeViewState {

    public final AddressResult result;

    public EmptyState(AddressResult addressResult) {
        this.result = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

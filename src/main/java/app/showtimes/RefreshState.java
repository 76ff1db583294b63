/*
 * Showtime view state that keeps the AddressResult it was built with and exposes it through
 * getContactScope.
 */
package app.showtimes;

import result.AddressResult;

public final class RefreshState extends ShowtimeViewState {

    public final AddressResult result;

    public RefreshState(AddressResult addressResult) {
        this.result = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

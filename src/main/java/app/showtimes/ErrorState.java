/*
 * A showtime view state whose getContactScope returns the AddressResult given when it was
 * constructed.
 */
package app.showtimes;

import result.AddressResult;

public final class ErrorState extends ShowtimeViewState {

    public final AddressResult result;

    public ErrorState(AddressResult addressResult) {
        this.result = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

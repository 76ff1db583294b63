/*
 * A showtime view state storing one AddressResult from construction and returning it from
 * getContactScope.
 */
package app.showtimes;

import result.AddressResult;

public final class LoadingState extends ShowtimeViewState {

    public final AddressResult result;

    public LoadingState(AddressResult addressResult) {
        this.result = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

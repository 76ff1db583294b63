/*
 * A showtime view state wrapping a single AddressResult, handed back as-is by getContactScope.
 */
package app.showtimes;

import result.AddressResult;

public final class SuccessState extends ShowtimeViewState {

    public final AddressResult result;

    public SuccessState(AddressResult addressResult) {
        this.result = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

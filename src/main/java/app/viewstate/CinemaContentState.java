/*
 * A content view state that stores the AddressResult it is constructed with and returns it from
 * getContactScope.
 */
package app.viewstate;

import result.AddressResult;

public final class CinemaContentState extends ContentViewState {

    public final AddressResult result;

    public CinemaContentState(AddressResult addressResult) {
        this.result = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

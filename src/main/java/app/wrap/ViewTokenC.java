/*
 * Holds a single AddressResult as a UiEvent; getContactScope hands back the stored reference.
 */
package app.wrap;

import result.AddressResult;

public final class ViewTokenC extends UiEvent {
    public final AddressResult token;

    public ViewTokenC(AddressResult addressResult) {
        this.token = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.token;
    }
}

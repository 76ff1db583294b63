/*
 * Loaded detail state that returns its given AddressResult from getContactScope.
 */
package app.state;

import result.AddressResult;

public final class DetailStateLoaded extends DetailState {

    public final AddressResult value;

    public DetailStateLoaded(AddressResult value) {
        this.value = value;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }

}

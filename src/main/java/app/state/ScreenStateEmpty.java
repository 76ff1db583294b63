/*
 * Empty screen state that returns its given AddressResult from getContactScope.
 */
package app.state;

import result.AddressResult;

public final class ScreenStateEmpty extends ScreenState {

    public final AddressResult value;

    public ScreenStateEmpty(AddressResult value) {
        this.value = value;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }

}

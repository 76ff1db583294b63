/*
 * Loading screen state that returns its given AddressResult from getContactScope.
 */
package app.state;

import result.AddressResult;

public final class ScreenStateLoading extends ScreenState {

    public final AddressResult value;

    public ScreenStateLoading(AddressResult value) {
        this.value = value;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }

}

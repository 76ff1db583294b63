/*
 * List view state built only from an AddressSuccessResult; getContactScope hands that same object
 * back under the AddressResult type.
 */
package app.viewstate;

import result.AddressResult;
import result.AddressSuccessResult;

public final class HeaderState extends ListViewState {

    public final AddressResult result;

    public HeaderState(AddressSuccessResult addressSuccessResult) {
        this.result = addressSuccessResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

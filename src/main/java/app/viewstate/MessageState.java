/*
 * A list view state holding the AddressResult passed in, returned as-is by getContactScope.
 */
package app.viewstate;

import result.AddressResult;

public final class MessageState extends ListViewState {

    public final AddressResult result;

    public MessageState(AddressResult addressResult) {
        this.result = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

/*
 * List view state storing one AddressResult from construction and returning it through
 * getContactScope.
 */
package app.viewstate;

import result.AddressResult;

public final class NoticeState extends ListViewState {

    public final AddressResult result;

    public NoticeState(AddressResult addressResult) {
        this.result = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

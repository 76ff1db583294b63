/*
 * A content view state keeping one AddressResult from construction, returned unchanged by
 * getContactScope.
 */
package app.viewstate;

import result.AddressResult;

public final class EmptyContentState extends ContentViewState {

    public final AddressResult result;

    public EmptyContentState(AddressResult addressResult) {
        this.result = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

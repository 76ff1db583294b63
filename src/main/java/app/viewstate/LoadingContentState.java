/*
 * A content view state that holds one AddressResult set at construction and returns it from
 * getContactScope.
 */
package app.viewstate;

import result.AddressResult;

public final class LoadingContentState extends ContentViewState {

    public final AddressResult result;

    public LoadingContentState(AddressResult addressResult) {
        this.result = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

/*
 * Content view state whose getContactScope yields, as is, the AddressResult supplied to its
 * constructor.
 */
package app.viewstate;

import result.AddressResult;

public final class ErrorContentState extends ContentViewState {

    public final AddressResult result;

    public ErrorContentState(AddressResult addressResult) {
        this.result = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

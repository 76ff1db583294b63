/*
 * Search result state that returns its given AddressResult from getContactScope.
 */
package app.state;

import result.AddressResult;

public final class SearchStateResult extends SearchState {

    public final AddressResult value;

    public SearchStateResult(AddressResult value) {
        this.value = value;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }

}

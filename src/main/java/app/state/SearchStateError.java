/*
 * Search error state. Its constructor accepts only an AddressSuccessResult, which getContactScope
 * returns typed as AddressResult.
 */
package app.state;

import result.AddressSuccessResult;

import result.AddressResult;

public final class SearchStateError extends SearchState {

    public final AddressResult value;

    public SearchStateError(AddressSuccessResult value) {
        this.value = value;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }

}

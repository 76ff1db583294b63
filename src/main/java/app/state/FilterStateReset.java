/*
 * Reset filter state that returns its given AddressResult from getContactScope.
 */
package app.state;

import result.AddressResult;

public final class FilterStateReset extends FilterState {

    public final AddressResult value;

    public FilterStateReset(AddressResult value) {
        this.value = value;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }

}

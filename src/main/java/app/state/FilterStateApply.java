/*
 * Apply filter state that returns its given AddressResult from getContactScope.
 */
package app.state;

import result.AddressResult;

public final class FilterStateApply extends FilterState {

    public final AddressResult value;

    public FilterStateApply(AddressResult value) {
        this.value = value;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }

}

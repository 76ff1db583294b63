package app.state;

/**
 * Reset state. getContactScope returns the given result unchanged, even when it is null.
 */
public final class FilterStateReset extends FilterState {

    public final address.AddressResult value;

    public FilterStateReset(address.AddressResult value) {
        this.value = value;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }

}

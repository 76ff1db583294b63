package app.state;

/**
 * Apply state. getContactScope returns the given result unchanged, even when it is null.
 */
public final class FilterStateApply extends FilterState {

    public final address.AddressResult value;

    public FilterStateApply(address.AddressResult value) {
        this.value = value;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }

}

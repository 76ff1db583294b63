package app.state;

/**
 * Result state. getContactScope returns the given result unchanged, even when it is null.
 */
public final class SearchStateResult extends SearchState {

    public final address.AddressResult value;

    public SearchStateResult(address.AddressResult value) {
        this.value = value;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }

}

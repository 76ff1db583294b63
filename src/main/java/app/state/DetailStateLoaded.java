package app.state;

/**
 * Loaded detail state. getContactScope returns the given result unchanged, even when it is null.
 */
public final class DetailStateLoaded extends DetailState {

    public final address.AddressResult value;

    public DetailStateLoaded(address.AddressResult value) {
        this.value = value;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }

}

package app.state;

/**
 * Empty state. getContactScope returns the given result unchanged, even when it is null.
 */
public final class ScreenStateEmpty extends ActionState {

    public final address.AddressResult value;

    public ScreenStateEmpty(address.AddressResult value) {
        this.value = value;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }

}

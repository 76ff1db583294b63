package app.state;

/**
 * Loading state. getContactScope returns the given result unchanged, even when it is null.
 */
public final class ScreenStateLoading extends ScreenState {

    public final address.AddressResult value;

    public ScreenStateLoading(address.AddressResult value) {
        this.value = value;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }

}

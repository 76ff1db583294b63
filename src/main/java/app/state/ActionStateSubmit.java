package app.state;

/**
 * Submit state. getContactScope returns the given result unchanged, even when it is null.
 */
public final class ActionStateSubmit extends ActionState {

    public final address.AddressResult value;

    public ActionStateSubmit(address.AddressResult value) {
        this.value = value;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }

}

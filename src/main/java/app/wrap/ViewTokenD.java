package app.wrap;

/**
 * Event that carries one address result and returns it as its contact scope.
 */
public final class ViewTokenD extends UiEvent {
    public final app.address.AddressResult token;

    public ViewTokenD(app.address.AddressResult addressResult) {
        this.token = addressResult;
    }

    @Override
    public final app.address.AddressResult getContactScope() {
        return this.token;
    }
}

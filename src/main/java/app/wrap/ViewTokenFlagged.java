package app.wrap;

/**
 * Event that carries an address result plus a flag, and exposes the result as its contact scope.
 */
public final class ViewTokenFlagged extends UiEvent {
    public final boolean flagged;
    public final app.address.AddressResult token;

    /**
     * With this constructor the flag is always false.
     */
    public ViewTokenFlagged(app.address.AddressResult addressResult) {
        this.token = addressResult;
        this.flagged = false;
    }

    public ViewTokenFlagged(app.address.AddressResult addressResult, boolean flagged) {
        this.token = addressResult;
        this.flagged = flagged;
    }

    @Override
    public final app.address.AddressResult getContactScope() {
        return this.token;
    }
}

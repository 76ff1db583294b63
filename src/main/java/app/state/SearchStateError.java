package app.state;

public final class SearchStateError extends SearchState {

    public final address.AddressResult value;

    /**
     * The constructor only accepts an AddressSuccessResult, although the field and getter use the
     * wider AddressResult type.
     */
    public SearchStateError(address.AddressSuccessResult value) {
        this.value = value;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }

}

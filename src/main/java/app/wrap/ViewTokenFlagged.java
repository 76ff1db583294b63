/*
 * Wraps an AddressResult as a UiEvent together with a boolean flag fixed at construction; the
 * one-argument constructor leaves the flag false, and getContactScope returns the stored result.
 */
package app.wrap;

import result.AddressResult;

public final class ViewTokenFlagged extends UiEvent {
    public final boolean flagged;
    public final AddressResult token;

    public ViewTokenFlagged(AddressResult addressResult) {
        this.token = addressResult;
        this.flagged = false;
    }

    public ViewTokenFlagged(AddressResult addressResult, boolean flagged) {
        this.token = addressResult;
        this.flagged = flagged;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.token;
    }
}

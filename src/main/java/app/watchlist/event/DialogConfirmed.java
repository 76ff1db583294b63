/*
 * Carries one AddressResult as a confirmed dialog event and returns that same object from
 * getContactScope.
 */
package app.watchlist.event;

import result.AddressResult;

public final class DialogConfirmed extends DialogEvent {
    public final AddressResult item;

    public DialogConfirmed(AddressResult addressResult) {
        this.item = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

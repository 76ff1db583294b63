/*
 * Carries one AddressResult as a dismissed dialog event and returns that same object from
 * getContactScope.
 */
package app.watchlist.event;

import result.AddressResult;

public final class DialogDismissed extends DialogEvent {
    public final AddressResult item;

    public DialogDismissed(AddressResult addressResult) {
        this.item = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

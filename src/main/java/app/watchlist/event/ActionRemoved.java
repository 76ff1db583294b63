/*
 * Wraps one AddressResult as a removed action event, returns it from getContactScope, and fixes
 * kind at 3.
 */
package app.watchlist.event;

import result.AddressResult;

public final class ActionRemoved extends ActionEvent {
    public final AddressResult item;
    public final int kind;

    public ActionRemoved(AddressResult addressResult) {
        this.item = addressResult;
        this.kind = 3;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

/*
 * Wraps one AddressResult as a shared action event, returns it from getContactScope, and fixes
 * kind at 4.
 */
package app.watchlist.event;

import result.AddressResult;

public final class ActionShared extends ActionEvent {
    public final AddressResult item;
    public final int kind;

    public ActionShared(AddressResult addressResult) {
        this.item = addressResult;
        this.kind = 4;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

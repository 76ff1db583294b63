/*
 * Wraps one AddressResult as a viewed action event, returns it from getContactScope, and fixes
 * kind at 1.
 */
package app.watchlist.event;

import result.AddressResult;

public final class ActionViewed extends ActionEvent {
    public final AddressResult item;
    public final int kind;

    public ActionViewed(AddressResult addressResult) {
        this.item = addressResult;
        this.kind = 1;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

/*
 * Wraps one AddressResult as a favorited action event, returns it from getContactScope, and fixes
 * kind at 2.
 */
package app.watchlist.event;

import result.AddressResult;

public final class ActionFavorited extends ActionEvent {
    public final AddressResult item;
    public final int kind;

    public ActionFavorited(AddressResult addressResult) {
        this.item = addressResult;
        this.kind = 2;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

/*
 * Carries one AddressResult as an item selection event and returns that same object from
 * getContactScope.
 */
package app.watchlist.event;

import result.AddressResult;

public final class ItemSelected extends ItemEvent {
    public final AddressResult item;

    public ItemSelected(AddressResult addressResult) {
        this.item = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

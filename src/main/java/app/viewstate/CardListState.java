/*
 * A list view state with an enabled flag and the card list passed in, kept by reference;
 * getContactScope always returns the new AddressSuccessResult created at construction.
 */
package app.viewstate;

import java.util.ArrayList;
import java.util.List;

import result.AddressResult;
import result.AddressSuccessResult;

public final class CardListState extends ListViewState {

    public final AddressResult result;

    public final boolean enabled;

    public final List cards;

    public CardListState(boolean enabled, ArrayList arrayList) {
        this.result = new AddressSuccessResult();
        this.enabled = enabled;
        this.cards = arrayList;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}

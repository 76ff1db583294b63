package app.state;

import java.util.List;

/**
 * The scope is always a fresh AddressSuccessResult(null, 3). The given list is stored as passed,
 * without a copy, so edits to it show here.
 */
public final class ListStateCinemas extends ListState {
    public final address.AddressResult value;
    public final List items;

    public ListStateCinemas(List cinemaList) {
        this.value = new address.AddressSuccessResult(null, 3);
        this.items = cinemaList;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }
}

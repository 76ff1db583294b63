package app.state;

import java.util.ArrayList;
import java.util.List;

/**
 * The scope is always a fresh AddressSuccessResult(null, 3). The given ArrayList is stored as
 * passed, without a copy, so edits to it show here.
 */
public final class ListStateLoaded extends ListState {
    public final address.AddressResult value;
    public final List items;

    public ListStateLoaded(ArrayList items) {
        this.value = new address.AddressSuccessResult(null, 3);
        this.items = items;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }
}

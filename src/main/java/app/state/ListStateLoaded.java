package app.state;

import result.AddressSuccessResult;

import result.AddressResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The scope is always a fresh AddressSuccessResult(). The given ArrayList is stored as
 * passed, without a copy, so edits to it show here.
 */
public final class ListStateLoaded extends ListState {
    public final AddressResult value;
    public final List items;

    public ListStateLoaded(ArrayList items) {
        this.value = new AddressSuccessResult();
        this.items = items;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }
}

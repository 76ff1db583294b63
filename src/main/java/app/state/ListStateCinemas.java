package app.state;

import result.AddressSuccessResult;

import result.AddressResult;

import java.util.List;

/**
 * The scope is always a fresh AddressSuccessResult(). The given list is stored as passed,
 * without a copy, so edits to it show here.
 */
public final class ListStateCinemas extends ListState {
    public final AddressResult value;
    public final List items;

    public ListStateCinemas(List cinemaList) {
        this.value = new AddressSuccessResult();
        this.items = cinemaList;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }
}

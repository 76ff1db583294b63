package app.state;

import java.util.List;

/**
 * The scope is always a fresh AddressSuccessResult(null, 3). The list is stored as passed, without
 * a copy, so later edits to it show here.
 */
public final class CinemaListState extends SearchState {
    public final address.AddressResult value;
    public final List cinemas;

    public CinemaListState(List cinemaList) {
        this.value = new address.AddressSuccessResult(null, 3);
        this.cinemas = cinemaList;
    }

    @Override
    public final address.AddressResult getContactScope() {
        return this.value;
    }
}

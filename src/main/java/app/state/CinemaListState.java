package app.state;

import result.AddressSuccessResult;

import result.AddressResult;

import java.util.List;

/**
 * The scope is always a fresh AddressSuccessResult(). The list is stored as passed, without
 * a copy, so later edits to it show here.
 */
public final class CinemaListState extends SearchState {
    public final AddressResult value;
    public final List cinemas;

    public CinemaListState(List cinemaList) {
        this.value = new AddressSuccessResult();
        this.cinemas = cinemaList;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }
}

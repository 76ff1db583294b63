package app.watchlist.event;

import result.AddressResult;

import result.AddressSuccessResult;

public final class PosterZoomed extends PosterEvent {
    public final int column;
    public final AddressResult item;
    public final int row;

    /**
     * item is never caller-supplied: each instance builds a new AddressSuccessResult(); row
     * and column are stored unchecked.
     */
    public PosterZoomed(int i, int i2) {
        this.item = new AddressSuccessResult();
        this.row = i;
        this.column = i2;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

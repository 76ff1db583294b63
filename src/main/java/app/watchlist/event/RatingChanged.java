package app.watchlist.event;

import app.address.model.AddressResult;

import app.address.model.AddressSuccessResult;

public final class RatingChanged extends RatingEvent {
    public final int column;
    public final AddressResult item;
    public final int row;

    /**
     * item is never caller-supplied: each instance builds a new AddressSuccessResult(null, 3); row
     * and column are stored unchecked.
     */
    public RatingChanged(int i, int i2) {
        this.item = new AddressSuccessResult(null, 3);
        this.row = i;
        this.column = i2;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.item;
    }
}

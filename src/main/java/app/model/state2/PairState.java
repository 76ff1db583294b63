package app.model.state2;

import result.AddressResult;
import result.AddressSuccessResult;

/**
 * Holds two ints as given; its scope is always a new AddressSuccessResult().
 */
public final class PairState extends BaseScreenState {
    public final AddressResult state;
    public final int first;
    public final int second;

    public PairState(int first, int second) {
        this.state = new AddressSuccessResult();
        this.first = first;
        this.second = second;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }
}

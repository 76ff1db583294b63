package app.model.state2;

import uistate.AddressResult;
import uistate.AddressSuccessResult;

/**
 * Holds two ints as given; its scope is always a new AddressSuccessResult(null, 3).
 */
public final class PairState extends BaseScreenState {
    public final AddressResult state;
    public final int first;
    public final int second;

    public PairState(int first, int second) {
        this.state = new AddressSuccessResult(null, 3);
        this.first = first;
        this.second = second;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }
}

/*
 * Screen state that wraps a result together with a flag and a mode. Both are resolved once from a
 * defaults mask in the constructor, so getMode only ever reports 0 or 1.
 */
package app.model.state2;

import result.AddressResult;

public final class OptionalFlagState extends BaseScreenState {
    public final AddressResult state;
    public final boolean flag;
    public final int mode;

    // defaultsMask: bit 2 forces the flag to false; bit 4 selects mode 1, otherwise mode is 0.
    public OptionalFlagState(AddressResult addressResult, boolean flag, int defaultsMask) {
        // Example: mask 6 yields flag false and mode 1, mask 2 yields flag false and mode 0, and
        // mask 0 keeps the given flag with mode 0.
        boolean resolvedFlag = (defaultsMask & 2) != 0 ? false : flag;
        int resolvedMode = (defaultsMask & 4) != 0 ? 1 : 0;
        this.state = addressResult;
        this.flag = resolvedFlag;
        this.mode = resolvedMode;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }

    @Override
    public final int getMode() {
        return this.mode;
    }
}

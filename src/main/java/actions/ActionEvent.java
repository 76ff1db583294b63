package actions;

import result.AddressResult;

/**
 * A coupon detail action's outcome as the M-coupon screen reads it: the kiosk redemption request
 * (loading, the redeemed code, or an error) in [result].
 */
public final class ActionEvent {
    public final AddressResult result;

    public ActionEvent(AddressResult result) {
        this.result = result;
    }
}

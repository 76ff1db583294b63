package app.base.fragment;

import viewstate.AddressResult;
import viewstate.AddressSuccessResult;

public final class OrderConfirmStateHolder extends BaseStateHolder {

    public final AddressResult viewState;
    public final String orderId;

    public OrderConfirmStateHolder(String orderId) {
        super();
        // The state starts as a success result with no data, so getContactScope never returns
        // null.
        AddressSuccessResult addressSuccessResult = new AddressSuccessResult(null, 3);
        this.viewState = addressSuccessResult;
        this.orderId = orderId;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.viewState;
    }
}

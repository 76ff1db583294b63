/*
 * Pairs an order id with a view state that starts as a new AddressSuccessResult and is never
 * replaced. getContactScope returns that same instance on every call.
 */
package app.base.fragment;

import result.AddressResult;
import result.AddressSuccessResult;

public final class OrderConfirmStateHolder extends BaseStateHolder {

    public final AddressResult viewState;
    public final String orderId;

    public OrderConfirmStateHolder(String orderId) {
        super();
        AddressSuccessResult addressSuccessResult = new AddressSuccessResult();
        this.viewState = addressSuccessResult;
        this.orderId = orderId;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.viewState;
    }
}

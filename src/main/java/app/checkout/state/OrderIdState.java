/*
 * Checkout state carrying an order id, which is checked as non-null under the name orderId.
 */
package app.checkout.state;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;

public final class OrderIdState extends CheckoutState {
    public final String orderId;

    public OrderIdState(String str) {
        ViewExtensionsKt.checkNotNullParameter(str, "orderId");
        this.orderId = str;
    }
}

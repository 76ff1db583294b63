/*
 * OrderEvent carrying an order id; a null id makes the constructor throw.
 */
package ui.event;

import kotlin.jvm.internal.Intrinsics;

public final class OrderIdEvent extends OrderEvent {
    public final String orderId;

    public OrderIdEvent(String orderId) {
        super();
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
    }
}

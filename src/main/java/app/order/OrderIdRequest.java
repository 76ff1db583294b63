/*
 * Wraps an order id as an OrderRequest, rejecting a null id in the constructor before storing it.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;

public final class OrderIdRequest extends OrderRequest {
   public final String orderId;

   public OrderIdRequest(String orderId) {
      super();
      ViewExtensionsKt.checkNotNullParameter(orderId, "orderId");
      this.orderId = orderId;
   }
}

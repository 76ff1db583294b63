/*
 * Three purchase flows; PurchaseFlowProvider builds the serializer on first read, and under
 * PUBLICATION racing threads may each build it but all keep the first.
 */
package app.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The purchase flow of an M-Gen membership. */
public enum LazySerializers {
    REGISTER,
    REDEEM,
    BUY;

    public static final LazySerializerCompanion Companion = new LazySerializerCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PurchaseFlowProvider.INSTANCE);
}

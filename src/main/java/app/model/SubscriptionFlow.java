/*
 * An enum of three subscription flows, with a companion and a lazily built serializer.
 */
package app.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The subscription flow of an M-Pass membership. */
public enum SubscriptionFlow {
    REGISTER,
    REDEEM,
    BUY;

    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * PUBLICATION lets racing first reads each run the provider, but all of them then see one
     * published value.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SubscriptionFlowProvider.INSTANCE);
}

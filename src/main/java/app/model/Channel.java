/*
 * Two channels, app and kiosk; RedemptionChannelProvider builds the serializer once, on first
 * read.
 */
package app.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum Channel {
    APP,
    KIOSK;

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RedemptionChannelProvider.INSTANCE);
}

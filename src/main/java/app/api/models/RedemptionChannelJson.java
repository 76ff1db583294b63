/*
 * Names two redemption channels, APP and KIOSK. The serializer is created on first request, then
 * reused from cachedSerializer.
 */
package app.api.models;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum RedemptionChannelJson {
    APP,
    KIOSK;

    public static final RedemptionChannelJsonCompanion Companion = new RedemptionChannelJsonCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> RedemptionChannelSerializer.INSTANCE.getSerializer());
}

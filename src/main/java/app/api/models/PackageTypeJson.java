/*
 * Lists four package kinds, and their serializer is built lazily on first use. Under PUBLICATION,
 * racing threads may each build one, but only the first result is kept.
 */
package app.api.models;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum PackageTypeJson {
    FREE_ONLINE,
    NEXT,
    STUDENT,
    KIDS;

    public static final PackageDetailsJsonCompanion Companion = new PackageDetailsJsonCompanion();
    public static final Lazy lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> PackageTypeSerializer.INSTANCE.getSerializer());
}

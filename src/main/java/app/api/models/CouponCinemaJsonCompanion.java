/*
 * Returns the value in CouponCinemaJsonSerializer.instance, cast to KSerializer, as the serializer
 * for callers of this companion.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class CouponCinemaJsonCompanion {
    @NotNull
    public final KSerializer serializer() {
        Object serializer = CouponCinemaJsonSerializer.instance;
        return (KSerializer) serializer;
    }

}

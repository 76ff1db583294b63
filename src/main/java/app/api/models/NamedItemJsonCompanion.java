/*
 * Returns the shared CouponMovieJsonSerializer singleton as this companion's serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class NamedItemJsonCompanion {
    public final KSerializer serializer() {
        return CouponMovieJsonSerializer.INSTANCE;
    }
}

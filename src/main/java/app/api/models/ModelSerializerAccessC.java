package app.api.models;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerAccessC {
    /**
     * Returns the shared CouponMovieJsonSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return CouponMovieJsonSerializer.INSTANCE;
    }
}

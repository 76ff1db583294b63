package app.api.models;

public final class ModelSerializerAccessC {
    /**
     * Returns the shared CouponMovieJsonSerializer instance on every call.
     */
    public final jv.b_2 serializer() {
        return CouponMovieJsonSerializer.instance;
    }
}

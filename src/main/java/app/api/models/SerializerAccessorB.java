package app.api.models;

public final class SerializerAccessorB {

    /**
     * Returns the shared INSTANCE; no new serializer is created per call.
     */
    public final jv.b_2 serializer() {
        return PartnerJsonSerializer.INSTANCE;
    }
}

package app.api.models;

public final class ModelSerializerAccess {
    /**
     * Returns the shared PromoTicketJsonSerializer instance on every call.
     */
    public final jv.b_2 serializer() {
        return PromoTicketJsonSerializer.instance;
    }
}

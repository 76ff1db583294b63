package app.api.models;

public final class TicketTypeJsonSerializerAccess {

    public final jv.b_2 serializer() {
        // Returns the static PromotionPartnerSerializer.INSTANCE; nothing is built per call.
        return PromotionPartnerSerializer.INSTANCE;
    }
}

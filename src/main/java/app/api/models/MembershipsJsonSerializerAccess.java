package app.api.models;

public final class MembershipsJsonSerializerAccess {
    /**
     * Returns the static LookupDiscountPartnerSerializer.INSTANCE; nothing is built per call.
     */
    public final jv.b_2 serializer() {
        return LookupDiscountPartnerSerializer.INSTANCE;
    }
}

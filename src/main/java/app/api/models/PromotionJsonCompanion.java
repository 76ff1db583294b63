package app.api.models;

public final class PromotionJsonCompanion {
    /**
     * Returns the shared PromotionJsonSerializer singleton; no new serializer per call.
     */
    public final jv.b_2 serializer() {
        return PromotionJsonSerializer.INSTANCE;
    }
}

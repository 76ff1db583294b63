package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PromotionPartnerJsonCompanion {
    public final KSerializer serializer() {
        return SeatOrderJsonSerializer.INSTANCE;
    }
}

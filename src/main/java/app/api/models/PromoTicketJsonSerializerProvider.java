package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PromoTicketJsonSerializerProvider {
    /**
     * Returns RequirementJsonSerializer.instance on every call; nothing is created here.
     */
    public final KSerializer serializer() {
        return RequirementJsonSerializer.instance;
    }
}

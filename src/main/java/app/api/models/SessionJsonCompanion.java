package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared SessionJsonSerializer instance on every call.
 */
public final class SessionJsonCompanion {
    public final KSerializer serializer() {
        return SessionJsonSerializer.INSTANCE;
    }
}

package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared MyContactCommunicationSerializer instance on every call.
 */
public final class MyContactCommunicationCompanion {
    public final KSerializer serializer() {
        return MyContactCommunicationSerializer.INSTANCE;
    }
}

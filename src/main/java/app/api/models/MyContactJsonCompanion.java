package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared MyContactJsonSerializer.instance on every call, without building one.
 */
public final class MyContactJsonCompanion {
    public final KSerializer serializer() {
        return MyContactJsonSerializer.instance;
    }
}

package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared PackageModelJsonSerializer instance on every call.
 */
public final class PackageModelJsonCompanion {
    public final KSerializer serializer() {
        return PackageModelJsonSerializer.INSTANCE;
    }
}

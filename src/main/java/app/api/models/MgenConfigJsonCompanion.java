package app.api.models;

import kotlinx.serialization.KSerializer;


/**
 * Hands out the single shared MgenConfigJsonSerializer instance on every call.
 */
public final class MgenConfigJsonCompanion {
    public final KSerializer serializer() {
        return MgenConfigJsonSerializer.INSTANCE;
    }
}

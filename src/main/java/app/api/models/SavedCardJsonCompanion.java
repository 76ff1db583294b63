package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared SavedCardJsonSerializer instance on every call.
 */
public final class SavedCardJsonCompanion {
    public final KSerializer serializer() {
        return SavedCardJsonSerializer.INSTANCE;
    }
}

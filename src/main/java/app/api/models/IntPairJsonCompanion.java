package app.api.models;

import kotlinx.serialization.KSerializer;

public final class IntPairJsonCompanion {

    /**
     * Returns the shared AgeJsonSerializer.INSTANCE, the same object on every call.
     */
    public KSerializer serializer() {
        return AgeJsonSerializer.INSTANCE;
    }
}

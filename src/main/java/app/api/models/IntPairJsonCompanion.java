package app.api.models;

import kotlinx.serialization.KSerializer;

public final class IntPairJsonCompanion {

    /**
     * Returns the shared IntPairJsonSerializer INSTANCE, the same object on every call.
     */
    public KSerializer serializer() {
        return IntPairJsonSerializer.INSTANCE;
    }
}

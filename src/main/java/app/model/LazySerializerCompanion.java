package app.model;

import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {
    /**
     * Unchecked cast: a value that is not a serializer fails with ClassCastException.
     */
    public KSerializer serializer() {
        // The serializer is created lazily and cached on the model class
        return (KSerializer) LazySerializers.cachedSerializer.getValue();
    }
}

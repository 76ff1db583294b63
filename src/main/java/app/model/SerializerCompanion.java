package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {

    public final KSerializer serializer() {
        // Returns whatever SubscriptionFlow.serializerLazy holds, cast to KSerializer; the cast
        // throws ClassCastException if that value is another type.
        return (KSerializer) SubscriptionFlow.serializerLazy.getValue();
    }
}

package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Reads LookupDiscountJson.Type.lazySerializer on every call, and the cast assumes the holder
 * yields a serializer.
 */
public final class ChannelJsonCompanion {
    public final KSerializer serializer() {
        return (KSerializer) LookupDiscountJson.Type.lazySerializer.getValue();
    }
}

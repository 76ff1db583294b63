package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Reads ChannelSerializerHolder.lazySerializer on every call, and the cast assumes the holder
 * yields a serializer.
 */
public final class ChannelJsonCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ChannelSerializerHolder.lazySerializer.getValue();
    }
}

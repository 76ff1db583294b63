package app.api.models;

/**
 * Reads ChannelSerializerHolder.lazySerializer on every call, and the cast assumes the holder
 * yields a serializer.
 */
public final class ChannelJsonCompanion {
    public final jv.b_2 serializer() {
        return (jv.b_2) ChannelSerializerHolder.lazySerializer.getValue();
    }
}

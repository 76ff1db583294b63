package app.api.models;

public final class ContentJsonSerializerAccess {
    /**
     * Returns the static EventJsonSerializer.INSTANCE; nothing is built per call.
     */
    public final jv.b_2 serializer() {
        return EventJsonSerializer.INSTANCE;
    }
}

package app.api.models;

public final class SeatOrderJsonSerializerAccess {
    public final jv.b_2 serializer() {
        // Returns the static PeopleJsonSerializer.INSTANCE; nothing is built per call.
        return PeopleJsonSerializer.INSTANCE;
    }
}

package app.model;

public final class GuestUserCredCompanion {

    /**
     * Returns the one static GuestUserCredSerializer.instance on every call.
     */
    public final jv.b_2 serializer() {
        return GuestUserCredSerializer.instance;
    }
}

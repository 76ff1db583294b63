package app.api.models;

public final class ContactsJsonCompanion {
    /**
     * Returns the shared serializer held in ContactsJsonSerializer.instance.
     */
    public final jv.b_2 serializer() {
        return ContactsJsonSerializer.instance;
    }
}

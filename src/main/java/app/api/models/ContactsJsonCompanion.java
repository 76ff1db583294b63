/*
 * Returns the shared ContactsJsonSerializer instance as this type's serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class ContactsJsonCompanion {
    public final KSerializer serializer() {
        return ContactsJsonSerializer.instance;
    }
}

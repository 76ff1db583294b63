/*
 * Returns the single shared MyContactRequestSerializer for MyContactRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class MyContactRequestCompanion {
    public final KSerializer<MyContactRequest> serializer() {
        return MyContactRequestSerializer.INSTANCE;
    }
}

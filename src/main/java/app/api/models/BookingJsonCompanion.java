/*
 * Returns MyContactProfileJsonSerializer.INSTANCE from serializer(); the companion keeps no state
 * of its own.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class BookingJsonCompanion {
    public final KSerializer serializer() {
        return MyContactProfileJsonSerializer.INSTANCE;
    }
}

/*
 * Returns the shared LatLngGeneratedSerializer for SerializableLatLng through its Companion field.
 */
package app.serializer;

import kotlinx.serialization.KSerializer;


public final class LatLngCompanion {

    public final KSerializer serializer() {
        return LatLngGeneratedSerializer.INSTANCE;
    }
}

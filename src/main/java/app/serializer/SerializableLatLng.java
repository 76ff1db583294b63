/*
 * Plain latitude and longitude pair used as the serialized form of a map position.
 */
package app.serializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;



@Serializable
public final class SerializableLatLng {

    public static final LatLngCompanion Companion = new LatLngCompanion();

    public final double latitude;

    public final double longitude;

    /**
     * Used by LatLngGeneratedSerializer. seen carries bit 1 for lat and bit 2 for lng, and a value
     * missing either bit goes to throwMissingFieldException.
     */
    public SerializableLatLng(final int seen, final double latitude, final double longitude) {
        // Both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LatLngGeneratedSerializer.descriptor);
            throw null;
        } else {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /**
     * Used when encoding; it takes both values directly with no presence check.
     */
    public SerializableLatLng(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

/*
 * An immutable latitude/longitude pair built from decoded data, with value-based equality, hashing
 * and a readable string form.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class CinemaCoordinatesJson {
    public final double latitude;
    public final double longitude;
    public static final CinemaCoordinatesJsonCompanion Companion = new CinemaCoordinatesJsonCompanion();

    /**
     * seen is the bit mask of decoded elements: bit value 1 for latitude and 2 for longitude.
     */
    public CinemaCoordinatesJson(int seen, double latitude, double longitude) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            // seen & 3 keeps only those two bits, so seen = 1 (latitude only) fails because 1 !=
            // 3. The helper throws a missing-field exception built from the descriptor; the throw
            // after it only keeps the final fields definitely assigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CinemaCoordinatesJsonSerializer.descriptor);
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CinemaCoordinatesJson)) return false;
        CinemaCoordinatesJson that = (CinemaCoordinatesJson) other;
        // Double.compare, rather than ==, makes NaN equal to NaN and tells 0.0 from -0.0. This
        // matches Double.hashCode, so equal objects always hash alike.
        if (Double.compare(this.latitude, that.latitude) != 0) return false;
        return Double.compare(this.longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(this.latitude);
        return result * 31 + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        return "CinemaCoordinatesJson(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}

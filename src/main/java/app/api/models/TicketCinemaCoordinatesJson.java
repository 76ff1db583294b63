/*
 * Holds a nullable latitude and longitude pair with value equality; the constructor keeps each
 * coordinate only when its bit in the mask is set.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class TicketCinemaCoordinatesJson {

    public static final TicketCinemaCoordinatesJsonCompanion Companion = new TicketCinemaCoordinatesJsonCompanion();
    public final Double latitude;
    public final Double longitude;

    @Override
    public int hashCode() {
        Double d = this.latitude;
        // Computes 31 * hash(latitude) + hash(longitude), treating a null coordinate as 0.
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.longitude;
        return hashCode + (d2 != null ? d2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TicketCinemaCoordinatesJson(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketCinemaCoordinatesJson)) {
            return false;
        }
        TicketCinemaCoordinatesJson coordinatesJson = (TicketCinemaCoordinatesJson) obj;
        Double d = this.latitude;
        Double d2 = coordinatesJson.latitude;
        // Uses Double.equals through Intrinsics.areEqual, so NaN equals NaN, 0.0 and -0.0 differ,
        // and two null coordinates are equal.
        if (!Intrinsics.areEqual(d, d2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, coordinatesJson.longitude)) {
            return false;
        }
        return true;
    }

    /**
     * Bit 1 keeps d as latitude and bit 2 keeps d2 as longitude; i = 1 yields a latitude with a
     * null longitude.
     */
    public TicketCinemaCoordinatesJson(int i, Double d, Double d2) {
        if ((i & 1) == 0) {
            this.latitude = null;
        } else {
            this.latitude = d;
        }
        if ((i & 2) == 0) {
            this.longitude = null;
        } else {
            this.longitude = d2;
        }
    }
}

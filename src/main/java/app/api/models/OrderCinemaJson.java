/*
 * Holds a cinema reference made of a required cinemaId and an optional name, logo URL and
 * coordinates, built by kotlinx.serialization through a presence mask. Absent optional fields
 * become null, and equals, hashCode and toString cover all four fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OrderCinemaJson {
    public static final OrderCinemaJsonCompanion Companion = new OrderCinemaJsonCompanion();
    public final CinemaCoordinatesJson coordinates;
    public final String cinemaId;
    public final String logoUrl;
    public final String name;

    /**
     * Mask bits 0 to 3 map to cinemaId, name, logoUrl and coordinates. Example: mask 5 keeps
     * cinemaId and logoUrl and leaves name and coordinates null, while mask 4 fails the bit-0
     * check.
     */
    public OrderCinemaJson(int mask, String cinemaId, String name, String logoUrl, CinemaCoordinatesJson coordinates) {
        // If bit 0 is clear, throwMissingFieldException gets the mask, the required pattern 1 and the descriptor. If
        // that call returns, throw null still raises NullPointerException, so no instance is built
        // without cinemaId.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, OrderCinemaJsonSerializer.descriptor);
            throw null;
        }
        this.cinemaId = cinemaId;
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        if ((mask & 8) == 0) {
            this.coordinates = null;
        } else {
            this.coordinates = coordinates;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderCinemaJson)) {
            return false;
        }
        OrderCinemaJson orderCinemaJson = (OrderCinemaJson) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so coordinates compare through their own equals.
        return Intrinsics.areEqual(this.cinemaId, orderCinemaJson.cinemaId) && Intrinsics.areEqual(this.name, orderCinemaJson.name) && Intrinsics.areEqual(this.logoUrl, orderCinemaJson.logoUrl) && Intrinsics.areEqual(this.coordinates, orderCinemaJson.coordinates);
    }

    @Override
    public final int hashCode() {
        // cinemaId is hashed directly, while each optional field contributes 0 when null. All four
        // are combined with the 31-multiplier chain.
        int iHashCode = this.cinemaId.hashCode() * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.logoUrl;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        CinemaCoordinatesJson cinemaCoordinatesJson = this.coordinates;
        return iHashCode3 + (cinemaCoordinatesJson != null ? cinemaCoordinatesJson.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The cinemaId value is labelled id= in the text, not cinemaId=.
        return "OrderCinemaJson(id=" + this.cinemaId + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", coordinates=" + this.coordinates + ")";
    }
}

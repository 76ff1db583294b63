/*
 * Holds a cinema entry decoded through kotlinx.serialization and maps it to the domain
 * TicketCinema. The constructor requires id through bit 0 of the presence mask and keeps name,
 * logo URL and coordinates only when their bits are set. toTicketCinema then replaces each null
 * with a default: empty strings for text and 0.0 for each coordinate. equals, hashCode and
 * toString cover the four fields in serial order.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.norreren.kits.map.model.google.GLatLng;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TicketCinemaJson {
    public static final TicketCinemaJsonSerializerProvider Companion = new TicketCinemaJsonSerializerProvider();
    public final TicketCinemaCoordinatesJson coordinates;
    public final String id;
    public final String logoUrl;
    public final String name;

    /**
     * Bits 1, 2, 4 and 8 map to id, name, logoUrl and coordinates. Mask 0x9 keeps id and
     * coordinates and sets name and logoUrl to null.
     */
    public TicketCinemaJson(int seenMask, String id, String name, String logoUrl, TicketCinemaCoordinatesJson coordinates) {
        // id is required.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TicketCinemaJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = (seenMask & 2) == 0 ? null : name;
        this.logoUrl = (seenMask & 4) == 0 ? null : logoUrl;
        this.coordinates = (seenMask & 8) == 0 ? null : coordinates;
    }

    /**
     * Builds TicketCinema(id, name, logoUrl, latLng) with each null string turned into "". id is
     * null-checked like the others even though the constructor requires it to be present.
     */
    public final TicketCinema toTicketCinema() {
        GLatLng latLng;
        String str2 = this.id;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = this.name;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = this.logoUrl;
        if (str4 == null) {
            str4 = "";
        }
        TicketCinemaCoordinatesJson ticketCinemaCoordinatesJson = this.coordinates;
        // Coordinates fall back one axis at a time: latitude 1.5 with a null longitude becomes
        // GLatLng(1.5, 0.0), and missing coordinates become GLatLng(0.0, 0.0).
        if (ticketCinemaCoordinatesJson != null) {
            Double d = ticketCinemaCoordinatesJson.latitude;
            double d2 = 0.0d;
            double doubleValue = d != null ? d.doubleValue() : 0.0d;
            Double d3 = ticketCinemaCoordinatesJson.longitude;
            if (d3 != null) {
                d2 = d3.doubleValue();
            }
            latLng = new GLatLng(doubleValue, d2);
        } else {
            latLng = new GLatLng(0.0d, 0.0d);
        }
        return new TicketCinema(str2, str3, str4, latLng);
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof TicketCinemaJson) && Intrinsics.areEqual(this.id, ((TicketCinemaJson) obj).id) && Intrinsics.areEqual(this.name, ((TicketCinemaJson) obj).name) && Intrinsics.areEqual(this.logoUrl, ((TicketCinemaJson) obj).logoUrl) && Intrinsics.areEqual(this.coordinates, ((TicketCinemaJson) obj).coordinates));
    }

    public int hashCode() {
        String str = this.id;
        int i = 0;
        // All four fields add 0 when null, combined as ((id*31 + name)*31 + logoUrl)*31 +
        // coordinates.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.logoUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        TicketCinemaCoordinatesJson ticketCinemaCoordinatesJson = this.coordinates;
        if (ticketCinemaCoordinatesJson != null) {
            i = ticketCinemaCoordinatesJson.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "TicketCinemaJson(id=" + this.id + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", coordinates=" + this.coordinates + ")";
    }
}

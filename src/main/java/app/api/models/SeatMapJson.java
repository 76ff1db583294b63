/*
 * Immutable model that pairs a theater with a list of ticket types. It is built from decoded
 * values plus a presence bitmask, which must show that both elements were read. Instances are
 * compared, hashed and printed by value over both fields. A static serializer array keeps, in slot
 * 1, the serializer for the ticket type list.
 */
package app.api.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SeatMapJson {
    public static final SeatMapJsonCompanion Companion = new SeatMapJsonCompanion();
    public static final KSerializer[] typeSerializers;
    public final TheaterJson theater;
    public final List ticketTypeList;

    static {
        // Slot 0 stays null, because only the list element at index 1 needs a serializer stored
        // here.
        KSerializer[] serializers = new KSerializer[2];
        serializers[1] = new ArrayListSerializer(TicketTypeJsonSerializer.INSTANCE);
        typeSerializers = serializers;
    }

    // Both elements are required; a missing one fails deserialization
    public SeatMapJson(int seen, TheaterJson theater, List ticketTypeList) {
        // The mask must have both low bits set. For example, seen = 1 gives 1 & 3 = 1, which
        // differs from 3, so a missing-field exception is thrown against SeatMapJsonSerializer's
        // descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SeatMapJsonSerializer.descriptor);
            throw null;
        }

        this.theater = theater;
        this.ticketTypeList = ticketTypeList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SeatMapJson) {
                SeatMapJson that = (SeatMapJson)other;
                if (Intrinsics.areEqual(this.theater, that.theater) && Intrinsics.areEqual(this.ticketTypeList, that.ticketTypeList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.theater.hashCode() * 31;
        return this.ticketTypeList.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SeatMapJson(theater=" + this.theater + ", ticketTypeList=" + this.ticketTypeList + ")";
    }
}

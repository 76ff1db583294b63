/*
 * Describes a theater's seat layout decoded from JSON: optional column and row counts plus an
 * optional seat list, each kept only when its presence bit is set. equals, hashCode and toString
 * compare, fold and print the three fields in that order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

@Serializable
public final class TheaterJson {
    public static final TheaterJsonCompanion Companion = new TheaterJsonCompanion();
    public static final KSerializer[] childSerializers;
    public final Integer totalColumn;
    public final Integer totalRow;
    public final List seatList;

    static {
        KSerializer kSerializer = null;
        // Only position 2, seatList, has a serializer: a list of seats, each handled by
        // SeatJsonSerializer.
        childSerializers = new KSerializer[]{kSerializer, kSerializer, new ArrayListSerializer(SeatJsonSerializer.INSTANCE)};
    }

    /**
     * Bits of i: 1 totalColumn, 2 totalRow, 4 seatList; a clear bit leaves that field null. For
     * example, i = 5 keeps totalColumn and seatList and sets totalRow to null.
     */
    public TheaterJson(int i, Integer num, Integer num2, List list) {
        if ((i & 1) == 0) {
            this.totalColumn = null;
        } else {
            this.totalColumn = num;
        }
        if ((i & 2) == 0) {
            this.totalRow = null;
        } else {
            this.totalRow = num2;
        }
        if ((i & 4) == 0) {
            this.seatList = null;
        } else {
            this.seatList = list;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TheaterJson)) {
            return false;
        }
        TheaterJson theaterJson = (TheaterJson) other;
        if (!Intrinsics.areEqual(this.totalColumn, theaterJson.totalColumn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalRow, theaterJson.totalRow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatList, theaterJson.seatList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.totalColumn;
        int i = 0;
        // Each null field contributes 0, and the running value is multiplied by 31 before the next
        // field is added.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.totalRow;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        List list = this.seatList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "TheaterJson(totalColumn=" + this.totalColumn + ", totalRow=" + this.totalRow + ", seatList=" + this.seatList + ")";
    }
}

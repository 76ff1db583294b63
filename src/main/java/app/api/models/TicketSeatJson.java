/*
 * Holds one seat on a ticket: status, area code, name, column and row indexes, and row name. Each
 * is optional and left null when the serializer did not read it. The column and row indexes are
 * boxed Integers so that an absent value can be null. equals, hashCode and toString cover all six
 * fields in declaration order.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TicketSeatJson {

    public final String status;
    public final String areaCode;
    public final String name;
    public final Integer columnIndex;
    public final Integer rowIndex;
    public final String rowName;

    // seen is the bit mask of the properties read by the serializer; missing ones stay null.
    public TicketSeatJson(int seen, String status, String areaCode, String name, Integer columnIndex, Integer rowIndex, String rowName) {
        // Bits 0 to 5 (1, 2, 4, 8, 0x10, 0x20) stand for the six fields in declaration order; for
        // example, seen = 0x18 keeps only columnIndex and rowIndex.
        if ((seen & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 2) == 0) {
            this.areaCode = null;
        } else {
            this.areaCode = areaCode;
        }
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.columnIndex = null;
        } else {
            this.columnIndex = columnIndex;
        }
        if ((seen & 0x10) == 0) {
            this.rowIndex = null;
        } else {
            this.rowIndex = rowIndex;
        }
        if ((seen & 0x20) == 0) {
            this.rowName = null;
        } else {
            this.rowName = rowName;
        }
    }

    @Override
    public String toString() {
        return "TicketSeatJson(status=" + this.status + ", areaCode=" + this.areaCode + ", name=" + this.name + ", columnIndex=" + this.columnIndex + ", rowIndex=" + this.rowIndex + ", rowName=" + this.rowName + ')';
    }

    @Override
    public int hashCode() {
        String status = this.status;
        // Each step adds a field's hash, or 0 for null, then multiplies by 31. For example, with
        // only columnIndex = 3 set the running value is 93 after that step and 2883 after
        // rowIndex, and 2883 is returned.
        int hash = (status == null ? 0 : status.hashCode()) * 31;
        String areaCode = this.areaCode;
        hash = (hash + (areaCode == null ? 0 : areaCode.hashCode())) * 31;
        String name = this.name;
        hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
        Integer columnIndex = this.columnIndex;
        hash = (hash + (columnIndex == null ? 0 : columnIndex.hashCode())) * 31;
        Integer rowIndex = this.rowIndex;
        hash = (hash + (rowIndex == null ? 0 : rowIndex.hashCode())) * 31;
        String rowName = this.rowName;
        return hash + (rowName != null ? rowName.hashCode() : 0);
    }

    /**
     * The companion hands out the seat serializer through TicketSeatJsonCompanion.
     */
    public static final TicketSeatJsonCompanion Companion = new TicketSeatJsonCompanion();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketSeatJson)) {
            return false;
        }
        TicketSeatJson other2 = (TicketSeatJson) other;
        if (!Intrinsics.areEqual(this.status, other2.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaCode, other2.areaCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        // The Integer indexes are compared by value, not by reference, so equal boxed numbers
        // always match.
        if (!Intrinsics.areEqual(this.columnIndex, other2.columnIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowIndex, other2.rowIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowName, other2.rowName)) {
            return false;
        }
        return true;
    }
}

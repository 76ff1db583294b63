/*
 * Immutable column and row index pair with two ways to build it. A decoder constructor sets any
 * index whose presence bit is clear to null, and a direct constructor stores both values as given.
 * Equality and hashing use both indices with null-safe checks.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;


@Serializable
public final class SeatPositionJson {
    public final Integer columnIndex;
    public final Integer rowIndex;

    public static final SeatPositionJsonCompanion Companion = new SeatPositionJsonCompanion();

    /**
     * Bit 1 gates columnIndex and bit 2 gates rowIndex; seen = 1 keeps the column and leaves the
     * row null.
     */
    public SeatPositionJson(int seen, Integer columnIndex, Integer rowIndex) {
        if ((seen & 1) == 0) {
            this.columnIndex = null;
        } else {
            this.columnIndex = columnIndex;
        }

        if ((seen & 2) == 0) {
            this.rowIndex = null;
        } else {
            this.rowIndex = rowIndex;
        }
    }

    public SeatPositionJson(Integer columnIndex, Integer rowIndex) {
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SeatPositionJson)) {
            return false;
        } else {
            SeatPositionJson that = (SeatPositionJson) other;
            if (!Intrinsics.areEqual(this.columnIndex, that.columnIndex)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.rowIndex, that.rowIndex);
            }
        }
    }

    public int hashCode() {
        int result = 0;
        // Example: column 3 and row 4 give 3 * 31 + 4 = 97, since an Integer hashes to its own
        // value.
        result = (this.columnIndex == null ? 0 : this.columnIndex.hashCode()) * 31 + (this.rowIndex == null ? 0 : this.rowIndex.hashCode());
        return result;
    }

    public String toString() {
        return "SeatPositionJson(columnIndex=" + this.columnIndex + ", rowIndex=" + this.rowIndex + ')';
    }
}

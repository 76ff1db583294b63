/*
 * Describes a seating layout as column and row counts plus a list of seats, and compares and
 * hashes by all three values.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class TheaterModel {
    public final int totalColumn;
    public final int totalRow;
    public final List seats;

    public TheaterModel(int totalColumn, int totalRow, ArrayList seats) {
        this.totalColumn = totalColumn;
        this.totalRow = totalRow;
        this.seats = seats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TheaterModel)) return false;
        TheaterModel that = (TheaterModel) other;
        return this.totalColumn == that.totalColumn && this.totalRow == that.totalRow && Intrinsics.areEqual(this.seats, that.seats);
    }

    @Override
    public final int hashCode() {
        // For 2 columns, 3 rows and an empty seat list: (2 × 31 + 3) × 31 = 2015, plus 1 (the hash
        // of an empty list) gives 2016. A null seats list throws.
        return (Integer.hashCode(this.totalColumn) * 31 + Integer.hashCode(this.totalRow)) * 31 + this.seats.hashCode();
    }

    @Override
    public final String toString() {
        return "TheaterModel(totalColumn=" + this.totalColumn + ", totalRow=" + this.totalRow + ", seats=" + this.seats + ")";
    }
}

/*
 * Immutable row and column coordinate of a seat, equal to another only when both indices match.
 */
package app.model;


public final class SeatPosition {
    public final int rowIndex;
    public final int columnIndex;

    public SeatPosition(int rowIndex, int columnIndex) {
        super();
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SeatPosition)) {
            return false;
        }
        return this.rowIndex == ((SeatPosition)other).rowIndex ? this.columnIndex == ((SeatPosition)other).columnIndex : false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * row + column, e.g. row 2, column 5 gives 67, so distinct positions such as
        // (0, 67) can share a hash.
        return Integer.hashCode(this.columnIndex) + Integer.hashCode(this.rowIndex) * 0x1F;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SeatPosition(rowIndex=").append(this.rowIndex).append(", columnIndex=").append(this.columnIndex).append(")").toString();
    }
}

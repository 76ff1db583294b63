package sorting;

import app.model.SeatPosition;
import java.util.Comparator;

/** Orders the seat positions of a seat's group (kind 8: associated seats, 9: grouped purchase) by row, then column. */
public final class SeatOrderComparator implements Comparator {
    public final int kind;

    public SeatOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        SeatPosition first = (SeatPosition) a;
        SeatPosition second = (SeatPosition) b;
        int byRow = Integer.compare(first.rowIndex, second.rowIndex);
        return byRow != 0 ? byRow : Integer.compare(first.columnIndex, second.columnIndex);
    }
}

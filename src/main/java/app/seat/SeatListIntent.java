/*
 * Seat map intent holding the list it was given, as the same list object.
 */
package app.seat;

import java.util.ArrayList;
import java.util.List;

public final class SeatListIntent extends SeatMapIntent {
    public final List seatList;

    public SeatListIntent(ArrayList arrayList) {
        this.seatList = arrayList;
    }
}

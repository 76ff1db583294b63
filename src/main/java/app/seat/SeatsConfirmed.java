package app.seat;

import kotlin.jvm.internal.Intrinsics;
import app.util.Pair2;

import java.util.List;

/**
 * The seat list must not be null. The position and the label are stored as given and may be null.
 */
public final class SeatsConfirmed extends SeatMapIntent {
    public final List seats;
    public final Pair2 seatPosition;
    public final String seatLabel;

    public SeatsConfirmed(List list, Pair2 pair2, String str) {
        Intrinsics.checkNotNullParameter(list, "seats");
        this.seats = list;
        this.seatPosition = pair2;
        this.seatLabel = str;
    }
}

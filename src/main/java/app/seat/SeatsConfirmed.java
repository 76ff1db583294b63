/*
 * Seat map intent carrying the chosen seats, one seat position pair and a label. Only the seat
 * list is checked as non-null; the pair and the label may be null.
 */
package app.seat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.List;
import app.ui.text.ViewExtensionsKt;

public final class SeatsConfirmed extends SeatMapIntent {
    public final List seats;
    public final Pair seatPosition;
    public final String seatLabel;

    public SeatsConfirmed(List list, Pair pair2, String str) {
        ViewExtensionsKt.checkNotNullParameter(list, "seats");
        this.seats = list;
        this.seatPosition = pair2;
        this.seatLabel = str;
    }
}

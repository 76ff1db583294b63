/*
 * Immutable seat record from a theater layout, with position, names, a status string,
 * grouped-purchase and associated seat lists, and a reservable flag. toUiModel turns it into a
 * SeatUiModel for display: it maps the status string to a numeric value, picks a seat drawable and
 * a matching image type from the status and from where the seat sits among its associated seats,
 * and parses a colour string. Equality and hashing cover every field.
 */
package app.model;

import kotlin.collections.CollectionsKt;
import android.graphics.Color;

import app.seatmap2.SeatUiModel;
import kotlin.jvm.internal.Intrinsics;
import com.dalnovex.majorcineplex.R;
import java.util.ArrayList;
import java.util.List;

public final class SeatModel {
    public final String areaCode;
    public final int columnIndex;
    public final int rowIndex;
    public final String rowName;
    public final String name;
    public final String status;
    public final List groupedPurchaseSeats;
    public final List associatedSeats;
    public final boolean isReservable;

    public SeatModel(String areaCode, int columnIndex, int rowIndex, String rowName, String name, String status, ArrayList groupedPurchaseSeats, ArrayList associatedSeats, boolean isReservable) {
        super();
        this.areaCode = areaCode;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
        this.rowName = rowName;
        this.name = name;
        this.status = status;
        this.groupedPurchaseSeats = groupedPurchaseSeats;
        this.associatedSeats = associatedSeats;
        this.isReservable = isReservable;
    }

    /**
     * Treats the first and last associated entries as SeatPosition and compares only their columns
     * with this seat's column, so the left and right choices assume the list runs from lowest to
     * highest column.
     */
    public final SeatUiModel toUiModel(String color) {
        // Status value: 3 for available, 1 for booked, 2 otherwise
        int statusValue = 2;
        String areaCode = this.areaCode;
        int columnIndex = this.columnIndex;
        int rowIndex = this.rowIndex;
        String rowName = this.rowName;
        String status = this.status;
        // Rejects a null status before the string switch, which would otherwise fail on it.
        Intrinsics.checkNotNullParameter(status, "status");
        // Any status other than AVAILABLE or BOOKED, UNAVAILABLE included, keeps the default value
        // 2.
        switch(status) {
            case "AVAILABLE": {
                statusValue = 3;
                break;
            }
            case "BOOKED": {
                statusValue = 1;
            }
        }
        String name = this.name;
        List groupedPurchaseSeats = this.groupedPurchaseSeats;
        List associatedSeats = this.associatedSeats;
        // A null colour falls back to white; an unparsable string makes Color.parseColor throw
        // IllegalArgumentException.
        int parsedColor = Color.parseColor((color == null ? "#ffffff" : color));
        int drawable;
        // Unavailable and booked seats get their own icon whatever their neighbours; other seats
        // choose an icon by position among their associated seats.
        if(Intrinsics.areEqual(status, "UNAVAILABLE")) {
            drawable = R.drawable.ic_seat_unavailable;
        }
        else if(Intrinsics.areEqual(status, "BOOKED")) {
            drawable = R.drawable.ic_seat_booked;
        }
        else if(associatedSeats.isEmpty()) {
            drawable = R.drawable.ic_seat_single_map;
        }
        else if(((SeatPosition)CollectionsKt.first(associatedSeats)).columnIndex < columnIndex) {
            drawable = R.drawable.ic_seat_left;
        }
        else if(((SeatPosition)CollectionsKt.last(associatedSeats)).columnIndex > columnIndex) {
            drawable = R.drawable.ic_seat_right;
        }
        else {
            drawable = R.drawable.ic_seat_center;
        }
        // Position within the associated seats: 1 left, 2 center, 3 right, 4 none
        int imageType = Intrinsics.areEqual(status, "UNAVAILABLE") || Intrinsics.areEqual(status, "BOOKED") || associatedSeats.isEmpty() ? 4 : (((SeatPosition)CollectionsKt.first(associatedSeats)).columnIndex < columnIndex ? 1 : (((SeatPosition)CollectionsKt.last(associatedSeats)).columnIndex > columnIndex ? 3 : 2));
        // The seat lists are passed on as the same instances, not copies.
        return new SeatUiModel(areaCode, columnIndex, rowIndex, rowName, name, statusValue, drawable, imageType, parsedColor, groupedPurchaseSeats, associatedSeats, this.isReservable);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SeatModel)) {
            return false;
        }
        // Fields are compared in declaration order, the lists with their own equals and the ints
        // and flag with ==.
        if(!Intrinsics.areEqual(this.areaCode, ((SeatModel)other).areaCode)) {
            return false;
        }
        if(this.columnIndex != ((SeatModel)other).columnIndex) {
            return false;
        }
        if(this.rowIndex != ((SeatModel)other).rowIndex) {
            return false;
        }
        if(!Intrinsics.areEqual(this.rowName, ((SeatModel)other).rowName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((SeatModel)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.status, ((SeatModel)other).status)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.groupedPurchaseSeats, ((SeatModel)other).groupedPurchaseSeats)) {
            return false;
        }
        return Intrinsics.areEqual(this.associatedSeats, ((SeatModel)other).associatedSeats) ? this.isReservable == ((SeatModel)other).isReservable : false;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold in declaration order with isReservable added last; every object field
        // must be non-null to hash.
        return Boolean.hashCode(this.isReservable) + (((((((this.areaCode.hashCode() * 0x1F + Integer.hashCode(this.columnIndex)) * 0x1F + Integer.hashCode(this.rowIndex)) * 0x1F + this.rowName.hashCode()) * 0x1F + this.name.hashCode()) * 0x1F + this.status.hashCode()) * 0x1F + this.groupedPurchaseSeats.hashCode()) * 0x1F + this.associatedSeats.hashCode()) * 0x1F;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SeatModel(areaCode=").append(this.areaCode).append(", columnIndex=").append(this.columnIndex).append(", rowIndex=").append(this.rowIndex).append(", rowName=").append(this.rowName).append(", name=").append(this.name).append(", status=").append(this.status).append(", groupedPurchaseSeats=").append(this.groupedPurchaseSeats).append(", associatedSeats=").append(this.associatedSeats).append(", isReservable=").append(this.isReservable).append(")").toString();
    }
}

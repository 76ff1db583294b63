/*
 * Carries one seat's data as read from JSON, with every property optional, and turns it into a
 * SeatOrderModel with empty strings and zeros in place of missing values. The constructor takes a
 * presence mask whose bits decide which arguments are kept. Equality, hashing and the text form
 * cover all seven properties in constructor order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import com.dalnovex.majorcineplex.domain.models.SeatOrderModel;

@Serializable
public final class SeatOrderJson {

    public static final SeatOrderJsonCompanion Companion = new SeatOrderJsonCompanion();
    public final String areaCode;
    public final Integer columnIndex;
    public final String name;
    public final Integer rowIndex;
    public final String rowName;
    public final String status;
    public final String ticketTypeCode;

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 mark areaCode, status, rowName, name, rowIndex, columnIndex
     * and ticketTypeCode in turn, and a clear bit stores null. For example, i = 25 (16 + 8 + 1)
     * keeps areaCode, name and rowIndex and sets the other four to null.
     */
    public SeatOrderJson(int i, String areaCode, String status, String rowName, String name, Integer rowIndex, Integer columnIndex, String ticketTypeCode) {
        if ((i & 1) == 0) {
            this.areaCode = null;
        } else {
            this.areaCode = areaCode;
        }
        if ((i & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((i & 4) == 0) {
            this.rowName = null;
        } else {
            this.rowName = rowName;
        }
        if ((i & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 16) == 0) {
            this.rowIndex = null;
        } else {
            this.rowIndex = rowIndex;
        }
        if ((i & 32) == 0) {
            this.columnIndex = null;
        } else {
            this.columnIndex = columnIndex;
        }
        if ((i & 64) == 0) {
            this.ticketTypeCode = null;
        } else {
            this.ticketTypeCode = ticketTypeCode;
        }
    }

    /**
     * Missing strings become "" and missing indices become 0, so a seat at row 0, column 0 looks
     * the same as one with no position data.
     */
    public final SeatOrderModel toSeatOrderModel() {
        String areaCodeText = this.areaCode;
        if (areaCodeText == null) {
            areaCodeText = "";
        }
        Integer columnIndexValue = this.columnIndex;
        // Unboxes with 0 as the fallback, so a missing column index cannot throw.
        int column = columnIndexValue != null ? columnIndexValue.intValue() : 0;
        Integer rowIndexValue = this.rowIndex;
        int row = rowIndexValue != null ? rowIndexValue.intValue() : 0;
        String rowNameText = this.rowName;
        if (rowNameText == null) {
            rowNameText = "";
        }
        String nameText = this.name;
        if (nameText == null) {
            nameText = "";
        }
        String statusText = this.status;
        if (statusText == null) {
            statusText = "";
        }
        String ticketTypeCodeText = this.ticketTypeCode;
        // The model takes row before column, the reverse of the order the locals were read in.
        // Swapping the two arguments would transpose the seat.
        return new SeatOrderModel(areaCodeText, statusText, rowNameText, nameText, row, column, ticketTypeCodeText != null ? ticketTypeCodeText : "");
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all seven properties and treats two nulls as equal.
        return this == obj || ((obj instanceof SeatOrderJson) && Intrinsics.areEqual(this.areaCode, ((SeatOrderJson) obj).areaCode) && Intrinsics.areEqual(this.status, ((SeatOrderJson) obj).status) && Intrinsics.areEqual(this.rowName, ((SeatOrderJson) obj).rowName) && Intrinsics.areEqual(this.name, ((SeatOrderJson) obj).name) && Intrinsics.areEqual(this.rowIndex, ((SeatOrderJson) obj).rowIndex) && Intrinsics.areEqual(this.columnIndex, ((SeatOrderJson) obj).columnIndex) && Intrinsics.areEqual(this.ticketTypeCode, ((SeatOrderJson) obj).ticketTypeCode));
    }

    @Override
    public final int hashCode() {
        // Folds the seven hashes with multiplier 31 in constructor order, using 0 for null. For
        // example, with only areaCode = "A" set, the result is "A".hashCode() times 31^6.
        String areaCodeValue = this.areaCode;
        int areaCodeHash = (areaCodeValue == null ? 0 : areaCodeValue.hashCode()) * 31;
        String statusValue = this.status;
        int statusHash = (areaCodeHash + (statusValue == null ? 0 : statusValue.hashCode())) * 31;
        String rowNameValue = this.rowName;
        int rowNameHash = (statusHash + (rowNameValue == null ? 0 : rowNameValue.hashCode())) * 31;
        String nameValue = this.name;
        int nameHash = (rowNameHash + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        Integer rowIndexValue = this.rowIndex;
        int rowIndexHash = (nameHash + (rowIndexValue == null ? 0 : rowIndexValue.hashCode())) * 31;
        Integer columnIndexValue = this.columnIndex;
        int columnIndexHash = (rowIndexHash + (columnIndexValue == null ? 0 : columnIndexValue.hashCode())) * 31;
        String ticketTypeCodeValue = this.ticketTypeCode;
        return (columnIndexHash + (ticketTypeCodeValue != null ? ticketTypeCodeValue.hashCode() : 0));
    }

    @Override
    public final String toString() {
        String areaCodeValue = this.areaCode;
        String statusValue = this.status;
        String rowNameValue = this.rowName;
        String nameValue = this.name;
        Integer rowIndexValue = this.rowIndex;
        Integer columnIndexValue = this.columnIndex;
        String ticketTypeCodeValue = this.ticketTypeCode;
        StringBuilder builder = new StringBuilder("SeatOrderJson(areaCode=").append(areaCodeValue).append(", status=").append(statusValue).append(", rowName=");
        builder.append(rowNameValue).append(", name=").append(nameValue).append(", rowIndex=");
        builder.append(rowIndexValue);
        builder.append(", columnIndex=");
        builder.append(columnIndexValue);
        builder.append(", ticketTypeCode=");
        builder.append(ticketTypeCodeValue);
        builder.append(")");
        return builder.toString();
    }
}

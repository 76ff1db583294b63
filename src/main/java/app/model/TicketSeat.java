/*
 * Describes one seat on a ticket: status, area code, seat name, column and row indexes, and row
 * name, any of which may be null. TicketSeatSerializer reads it through the mask-checking
 * constructor; the plain constructor takes the same values without checks. equals and hashCode
 * cover all six fields and treat null as a value, hashing it as 0.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.ui.text.ViewExtensionsKt;

@Serializable
public final class TicketSeat {

    public static final TicketSeatCompanion Companion = new TicketSeatCompanion();
    public final String status;
    public final String areaCode;
    public final String name;
    /**
     * Integer rather than int, so that null can stand for an absent index.
     */
    public final Integer columnIndex;
    public final Integer rowIndex;
    public final String rowName;

    /**
     * A field sent as null still counts as present and sets its bit. A field left out of the input
     * leaves its bit clear.
     */
    public TicketSeat(int seen, String status, String areaCode, String name, Integer columnIndex, Integer rowIndex, String rowName) {
        // every one of the six fields is required
        if((seen & 0b111111) != 0b111111) {
            // Example: input that omits rowName, whose bit is 32, gives seen 0b011111 = 31. That
            // fails the compare against 63 and reaches the missing-field call.
            PluginExceptionsKt.throwMissingFieldException(seen, 0b111111, TicketSeatSerializer.descriptor);
            throw null;
        } else {
            this.status = status;
            this.areaCode = areaCode;
            this.name = name;
            this.columnIndex = columnIndex;
            this.rowIndex = rowIndex;
            this.rowName = rowName;
        }
    }

    /**
     * Takes no mask and makes no checks; every argument may be null.
     */
    public TicketSeat(String status, String areaCode, String name, Integer columnIndex, Integer rowIndex, String rowName) {
        this.status = status;
        this.areaCode = areaCode;
        this.name = name;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
        this.rowName = rowName;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof TicketSeat)) {
            return false;
        } else {
            TicketSeat other = (TicketSeat)obj;
            if(!ViewExtensionsKt.equalsNullable(this.status, other.status)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.areaCode, other.areaCode)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.name, other.name)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.columnIndex, other.columnIndex)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.rowIndex, other.rowIndex)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.rowName, other.rowName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        String statusValue = this.status;
        // Each null field contributes 0, so a seat with all six fields null hashes to 0.
        int hash = (statusValue == null ? 0 : statusValue.hashCode()) * 31;
        String areaCodeValue = this.areaCode;
        hash = (hash + (areaCodeValue == null ? 0 : areaCodeValue.hashCode())) * 31;
        String nameValue = this.name;
        hash = (hash + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        Integer columnValue = this.columnIndex;
        hash = (hash + (columnValue == null ? 0 : columnValue.hashCode())) * 31;
        Integer rowValue = this.rowIndex;
        hash = (hash + (rowValue == null ? 0 : rowValue.hashCode())) * 31;
        String rowNameValue = this.rowName;
        return hash + (rowNameValue != null ? rowNameValue.hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder("TicketSeat(status=").append(this.status).append(", areaCode=").append(this.areaCode)
                .append(", name=").append(this.name).append(", columnIndex=").append(this.columnIndex).append(", rowIndex=").append(this.rowIndex)
                .append(", rowName=").append(this.rowName).append(")").toString();
    }
}

/*
 * Carries optional extra data for an API error: a Date for ticket sales opening and an Integer
 * retryAfter, each null when absent. ErrorDetailsSerializer builds it through the mask
 * constructor, and equality, hashing and toString use only these two fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import java.util.Date;


@Serializable
public final class ErrorDetails {

    public static final ErrorDetailsCompanion Companion = new ErrorDetailsCompanion();

    public final Integer retryAfter;

    public final Date ticketSalesOpeningDate;

    // Bits of mask mark which fields were present in the decoded input.
    public ErrorDetails(int mask, Date date, Integer num) {
        // Example: mask 2 keeps num and sets the date to null, even if a date argument was passed.
        if ((mask & 1) == 0) {
            this.ticketSalesOpeningDate = null;
        } else {
            this.ticketSalesOpeningDate = date;
        }
        if ((mask & 2) == 0) {
            this.retryAfter = null;
        } else {
            this.retryAfter = num;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorDetails)) {
            return false;
        }
        ErrorDetails errorDetails = (ErrorDetails) obj;
        return Intrinsics.areEqual(this.ticketSalesOpeningDate, errorDetails.ticketSalesOpeningDate) && Intrinsics.areEqual(this.retryAfter, errorDetails.retryAfter);
    }

    @Override
    public int hashCode() {
        Date date = this.ticketSalesOpeningDate;
        // Example: both fields null give 0*31 + 0 = 0; a null date with retryAfter 5 gives 0 + 5 =
        // 5.
        int hash = (date == null ? 0 : date.hashCode()) * 31;
        Integer num = this.retryAfter;
        return hash + (num != null ? num.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorDetails(ticketSalesOpeningDate=" + this.ticketSalesOpeningDate + ", retryAfter=" + this.retryAfter + ")";
    }
}

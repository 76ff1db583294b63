/*
 * Holds four ticket tallies (paid, pending, failed and cancelled) as an immutable value with
 * field-wise equality and hashing.
 */
package app.list;



public final class TicketsCounts {
    public final int cancelledTicketsCount;
    public final int failedTicketsCount;
    public final int paidTicketsCount;
    public final int pendingTicketsCount;

    /**
     * The argument order is paid, pending, failed, cancelled, which differs from the field
     * declaration order. There is no range check, so negative counts are kept as given.
     */
    public TicketsCounts(int paidTicketsCount, int pendingTicketsCount, int failedTicketsCount, int cancelledTicketsCount) {
        this.paidTicketsCount = paidTicketsCount;
        this.pendingTicketsCount = pendingTicketsCount;
        this.failedTicketsCount = failedTicketsCount;
        this.cancelledTicketsCount = cancelledTicketsCount;
    }

    @Override
    public final int hashCode() {
        // Folds paid, pending and failed with factor 31, then adds cancelled. For example,
        // (0,0,0,0) hashes to 0, and (1,0,0,0) gives 31, then 961, then 29791.
        return Integer.hashCode(this.cancelledTicketsCount) + ((Integer.hashCode(this.paidTicketsCount) * 31 + Integer.hashCode(this.pendingTicketsCount)) * 31 + Integer.hashCode(this.failedTicketsCount)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TicketsCounts(paidTicketsCount=").append(this.paidTicketsCount).append(", pendingTicketsCount=").append(this.pendingTicketsCount).append(", failedTicketsCount=").append(this.failedTicketsCount).append(", cancelledTicketsCount=").append(this.cancelledTicketsCount).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketsCounts)) {
            return false;
        }
        TicketsCounts ticketsCounts = (TicketsCounts) obj;
        // All four counts must match exactly. (1,0,0,0) and (0,1,0,0) are unequal even though
        // their totals agree.
        if (this.paidTicketsCount == ticketsCounts.paidTicketsCount && this.pendingTicketsCount == ticketsCounts.pendingTicketsCount && this.failedTicketsCount == ticketsCounts.failedTicketsCount && this.cancelledTicketsCount == ticketsCounts.cancelledTicketsCount) {
            return true;
        }
        return false;
    }
}

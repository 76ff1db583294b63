/*
 * Pairs a TicketEntity with a full name, both required to be non-null, and compares and hashes by
 * the two together.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;


public final class Ticket {
    public final TicketEntity ticket;
    public final String fullName;

    public Ticket(TicketEntity ticket, String fullName) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        this.ticket = ticket;
        this.fullName = fullName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ticket)) return false;
        Ticket that = (Ticket) other;
        return Intrinsics.areEqual(this.ticket, that.ticket) && Intrinsics.areEqual(this.fullName, that.fullName);
    }

    @Override
    public final int hashCode() {
        // The hash is the entity's hash times 31 plus the name's hash. Both are non-null because
        // of the constructor checks, so no null branch is needed.
        int result = this.ticket.hashCode();
        int result2 = result * 31;
        String str = this.fullName;
        return result2 + str.hashCode();
    }

    @Override
    public final String toString() {
        return "Ticket(ticket=" + this.ticket + ", fullName=" + this.fullName + ")";
    }
}

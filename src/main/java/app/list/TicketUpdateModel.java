/*
 * Pairs a ticket entity with a long buffer value. It is not a ListModel and has no view type.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;
import app.model.TicketEntity;
import app.ui.text.ViewExtensionsKt;

public final class TicketUpdateModel {
    public final long buffer;

    public final TicketEntity ticketEntity;

    public TicketUpdateModel(TicketEntity ticketEntity, long buffer) {
        ViewExtensionsKt.checkNotNullParameter(ticketEntity, "ticketEntity");
        this.ticketEntity = ticketEntity;
        this.buffer = buffer;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. For example, buffer 5 adds 5 to 31 times
        // the entity's hash.
        return Long.hashCode(this.buffer) + (this.ticketEntity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TicketUpdateModel(ticketEntity=" + this.ticketEntity + ", buffer=" + this.buffer + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketUpdateModel)) {
            return false;
        }
        TicketUpdateModel ticketUpdateModel = (TicketUpdateModel) obj;
        // Both fields must match; the entity goes through equalsNullable and the buffer is
        // compared as a primitive.
        if (ViewExtensionsKt.equalsNullable(this.ticketEntity, ticketUpdateModel.ticketEntity) && this.buffer == ticketUpdateModel.buffer) {
            return true;
        }
        return false;
    }
}

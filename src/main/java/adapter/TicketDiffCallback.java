package adapter;

import androidx.recyclerview.widget.y_2;

import app.model.Ticket;
import kotlin.jvm.internal.Intrinsics;


/**
 * Stateless, so one shared INSTANCE serves every adapter; both items must be Ticket or the casts
 * throw.
 */
public final class TicketDiffCallback extends y_2 {

    public static final TicketDiffCallback INSTANCE = new TicketDiffCallback();

    @Override
    public boolean a(Object obj, Object obj2) {
        return Intrinsics.areEqual((Ticket) obj, (Ticket) obj2);
    }

    @Override
    public boolean b(Object obj, Object obj2) {
        return Intrinsics.areEqual((Ticket) obj, (Ticket) obj2);
    }
}

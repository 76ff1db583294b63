package adapter;


import app.model.Ticket;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;


/**
 * Stateless, so one shared INSTANCE serves every adapter; both items must be Ticket or the casts
 * throw.
 */
public final class TicketDiffCallback extends DiffUtil.ItemCallback {

    public static final TicketDiffCallback INSTANCE = new TicketDiffCallback();

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((Ticket) obj, (Ticket) obj2);
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((Ticket) obj, (Ticket) obj2);
    }
}

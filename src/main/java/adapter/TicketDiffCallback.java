/*
 * Tells DiffUtil that two tickets match, in both identity and content, only when Ticket equality
 * holds; Intrinsics.areEqual also counts two nulls as equal.
 */
package adapter;


import app.model.Ticket;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;


public final class TicketDiffCallback extends DiffUtil.ItemCallback {

    public static final TicketDiffCallback INSTANCE = new TicketDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Ticket) oldItem, (Ticket) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Ticket) oldItem, (Ticket) newItem);
    }
}

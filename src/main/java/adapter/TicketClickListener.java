/*
 * Handles taps on a ticket row. TicketViewHolder creates one listener per clickable view:
 * clickType 0 for the footer, 1 for the tax text and 2 for the detail area. On a tap it reads the
 * holder's current adapter position, ignores the tap if there is none, and looks up the Ticket in
 * the adapter's current list. Types 0 and 1 pass the ticket entity to onItemClick; any other type
 * passes the entity's status to onItemAction, and only for the statuses listed in the inner
 * switch.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Ticket;
import app.model.TicketEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class TicketClickListener implements View.OnClickListener {
    public final int clickType;
    public final TicketViewHolder viewHolder;
    public final TicketAdapter ticketAdapter;

    public TicketClickListener(TicketViewHolder viewHolder, TicketAdapter ticketAdapter, int clickType) {
        this.clickType = clickType;
        this.viewHolder = viewHolder;
        this.ticketAdapter = ticketAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                TicketViewHolder itemHolder = this.viewHolder;
                TicketAdapter itemAdapter = this.ticketAdapter;
                Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemAdapter, "this$1");
                // A holder whose item was removed or is not yet placed has NO_POSITION; the tap is
                // then ignored instead of indexing the list with -1.
                if (itemHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    Function1 itemClick = itemAdapter.onItemClick;
                    // The position is read at tap time, so the ticket is the one the row shows
                    // now, not the one it showed when the listener was made.
                    TicketEntity itemTicket = ((Ticket) itemAdapter.getCurrentList().get(itemHolder.getAbsoluteAdapterPosition())).ticket;
                    itemClick.invoke(itemTicket);
                    return;
                }
                return;
            case 1:
                TicketViewHolder linkHolder = this.viewHolder;
                TicketAdapter linkAdapter = this.ticketAdapter;
                Intrinsics.checkNotNullParameter(linkHolder, "this$0");
                Intrinsics.checkNotNullParameter(linkAdapter, "this$1");
                if (linkHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    Function1 linkClick = linkAdapter.onItemClick;
                    TicketEntity linkTicket = ((Ticket) linkAdapter.getCurrentList().get(linkHolder.getAbsoluteAdapterPosition())).ticket;
                    linkClick.invoke(linkTicket);
                    return;
                }
                return;
            default:
                TicketViewHolder statusHolder = this.viewHolder;
                TicketAdapter statusAdapter = this.ticketAdapter;
                Intrinsics.checkNotNullParameter(statusHolder, "this$0");
                Intrinsics.checkNotNullParameter(statusAdapter, "this$1");
                if (statusHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    TicketEntity statusTicket = ((Ticket) statusAdapter.getCurrentList().get(statusHolder.getAbsoluteAdapterPosition())).ticket;
                    // status must be non-null, since a switch on a null String throws
                    // NullPointerException.
                    String status = statusTicket.status;
                    // Only these statuses trigger the item action.
                    switch (status) {
                        case "CANCELLED":
                        case "DRAFT":
                        case "PARTIALLY_CANCELLED":
                            // The raw status is passed on; for example, a DRAFT ticket calls
                            // onItemAction with "DRAFT".
                            statusAdapter.onItemAction.invoke(status);
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}

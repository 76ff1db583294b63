package adapter;

import android.view.View;

import app.model.Ticket;
import app.model.TicketEntity;

import ou.c_2;

import app.ui.text.k_2;

/**
 * One listener class for three views; clickType picks the branch: 0 item layout, 1 detail link,
 * any other value the status button.
 */
public final class SeatClickListener implements View.OnClickListener {
    public final int clickType;
    public final TicketViewHolder viewHolder;
    public final TicketAdapter ticketAdapter;

    public SeatClickListener(TicketViewHolder viewHolder, TicketAdapter ticketAdapter, int i) {
        this.clickType = i;
        this.viewHolder = viewHolder;
        this.ticketAdapter = ticketAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                TicketViewHolder itemHolder = this.viewHolder;
                TicketAdapter itemAdapter = this.ticketAdapter;
                k_2.k(itemHolder, "this$0");
                k_2.k(itemAdapter, "this$1");
                // Position is -1 (RecyclerView.NO_POSITION) while the holder has no current item,
                // such as during removal; clicks then do nothing.
                if (itemHolder.getAbsoluteAdapterPosition() != -1) {
                    c_2 itemClick = itemAdapter.onItemClick;
                    TicketEntity itemTicket = ((Ticket) itemAdapter.a(itemHolder.getAbsoluteAdapterPosition())).ticket;
                    itemClick.invoke(itemTicket);
                    return;
                }
                return;
            case 1:
                TicketViewHolder linkHolder = this.viewHolder;
                TicketAdapter linkAdapter = this.ticketAdapter;
                k_2.k(linkHolder, "this$0");
                k_2.k(linkAdapter, "this$1");
                // This branch calls the same onItemClick handler with the same ticket as clickType
                // 0.
                if (linkHolder.getAbsoluteAdapterPosition() != -1) {
                    c_2 linkClick = linkAdapter.onItemClick;
                    TicketEntity linkTicket = ((Ticket) linkAdapter.a(linkHolder.getAbsoluteAdapterPosition())).ticket;
                    linkClick.invoke(linkTicket);
                    return;
                }
                return;
            default:
                TicketViewHolder statusHolder = this.viewHolder;
                TicketAdapter statusAdapter = this.ticketAdapter;
                k_2.k(statusHolder, "this$0");
                k_2.k(statusAdapter, "this$1");
                if (statusHolder.getAbsoluteAdapterPosition() != -1) {
                    TicketEntity statusTicket = ((Ticket) statusAdapter.a(statusHolder.getAbsoluteAdapterPosition())).ticket;
                    // The status must be non-null; a Java switch on a null String throws
                    // NullPointerException.
                    String status = statusTicket.status;
                    // Only these statuses trigger the item action.
                    switch (status) {
                        case "CANCELLED":
                        case "DRAFT":
                        case "PARTIALLY_CANCELLED":
                            // The handler receives the status string, not the ticket.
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

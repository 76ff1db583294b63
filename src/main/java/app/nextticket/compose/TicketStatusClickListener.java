package app.nextticket.compose;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Ticket;

/**
 * The footer of a ticket history row: hands the row's ticket status to the adapter's listener, which
 * shows what that status means. A click while the holder is not bound does nothing.
 */
public final class TicketStatusClickListener implements View.OnClickListener {
    public final TicketHistoryViewHolder holder;
    public final TicketHistoryAdapter adapter;

    public TicketStatusClickListener(TicketHistoryViewHolder holder, TicketHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Ticket ticket = (Ticket) this.adapter.getCurrentList().get(position);
        this.adapter.listener.invoke(ticket.ticket.status);
    }
}

/*
 * Holder for ticket-history rows that fixes its size and detail state once, at creation, from the
 * adapter's paymentMethod and imageWidth. onBindViewHolder later reads the adapter and binding
 * fields stored here.
 */
package app.nextticket.compose;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailBinding;
import app.databinding.TicketHistoryItemBinding;
import app.login.PaymentMethod;

public final class TicketHistoryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TicketHistoryAdapter adapter;
    public final DetailBinding binding;

    public TicketHistoryViewHolder(TicketHistoryAdapter ticketHistoryAdapter, DetailBinding detailBinding) {
        super(detailBinding.getRoot());
        this.adapter = ticketHistoryAdapter;
        this.binding = detailBinding;
        PaymentMethod paymentMethod = ticketHistoryAdapter.paymentMethod;
        // The first constant gets the adapter's fixed width, the second fills the parent.
        int ordinal = paymentMethod == null ? -1 : paymentMethod.ordinal();
        if (ordinal == 0) {
            // imageWidth must be set before holders are created.
            detailBinding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ticketHistoryAdapter.imageWidth, FrameLayout.LayoutParams.WRAP_CONTENT));
        } else if (ordinal == 1) {
            detailBinding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        TicketHistoryItemBinding ticketHistoryItemBinding = (TicketHistoryItemBinding) detailBinding;
        // The same paymentMethod is also pushed into the binding as its detail state and rendered
        // at once with executePendingBindings.
        ticketHistoryItemBinding.detailState = ticketHistoryAdapter.paymentMethod;
        synchronized (ticketHistoryItemBinding) {
            ticketHistoryItemBinding.dirtyFlags |= 4L;
        }
        ticketHistoryItemBinding.notifyPropertyChanged(97);
        ticketHistoryItemBinding.executePendingBindings();
    }
}

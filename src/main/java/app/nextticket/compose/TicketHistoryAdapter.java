/*
 * Lists Ticket items as item_ticket_history rows. Each new TicketHistoryViewHolder reads
 * paymentMethod and imageWidth from this adapter to size itself, so those fields must be set
 * before rows are created. Binding pushes the ticket's state and name into the row and wires
 * header and footer clicks. Tickets that are not NORMAL also get a Compose label.
 */
package app.nextticket.compose;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.DetailBinding;
import app.databinding.TicketHistoryItemBinding;
import app.ui.click.ActionClickListener;
import app.login.PaymentMethod;
import app.model.ConfirmationType;
import app.model.Ticket;
import app.moremenu.PetCinemaTermFunctionRef;
import app.moremenu.TicketHistoryStateHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class TicketHistoryAdapter extends BaseBindingAdapter {
    /**
     * Kept from the constructor's first argument; not called inside this class.
     */
    public final Function0 clickCallback;

    public final Function1 listener;
    /**
     * Read only when a holder is created, so changing it later does not resize rows that already
     * exist.
     */
    public PaymentMethod paymentMethod;

    public TicketHistoryAdapter(
            PetCinemaTermFunctionRef petCinemaTermFunctionRef,
            TicketHistoryStateHandler ticketHistoryStateHandler) {
        this.clickCallback = petCinemaTermFunctionRef;
        this.listener = ticketHistoryStateHandler;
    }

    /**
     * Row width in pixels, used when paymentMethod's ordinal is 0; zero until assigned.
     */
    public int imageWidth;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TicketHistoryViewHolder ticketHistoryViewHolder = (TicketHistoryViewHolder) viewHolder;
        Object item = getItem(i);
        Ticket ticket = (Ticket) item;
        TicketHistoryItemBinding ticketHistoryItemBinding = (TicketHistoryItemBinding) ticketHistoryViewHolder.binding;
        // Each property is flushed with its own executePendingBindings, so bookingState is
        // rendered before ticketCode is set.
        ticketHistoryItemBinding.bookingState = ticket.ticket;
        synchronized (ticketHistoryItemBinding) {
            ticketHistoryItemBinding.dirtyFlags |= 8L;
        }
        ticketHistoryItemBinding.notifyPropertyChanged(114);
        ticketHistoryItemBinding.executePendingBindings();
        ticketHistoryItemBinding.ticketCode = ticket.fullName;
        synchronized (ticketHistoryItemBinding) {
            ticketHistoryItemBinding.dirtyFlags |= 1L;
        }
        ticketHistoryItemBinding.notifyPropertyChanged(35);
        ticketHistoryItemBinding.executePendingBindings();
        // Header clicks go to an ActionClickListener built from the adapter, and footer clicks to
        // a TicketStatusClickListener built from the holder and adapter. Both are set again on
        // every bind.
        ticketHistoryViewHolder.binding.headerLayout.setOnClickListener(new ActionClickListener(ticketHistoryViewHolder.adapter, 6));
        ticketHistoryViewHolder.binding.footerLayout.setOnClickListener(new TicketStatusClickListener(ticketHistoryViewHolder, ticketHistoryViewHolder.adapter));
        ConfirmationType confirmationType = ticket.ticket.ticketType;
        // For a non-NORMAL type the label is composed into composeView. The chosen strategy
        // disposes the composition when the view tree's lifecycle is destroyed rather than on
        // detach, so the label survives RecyclerView detaching and reattaching the row.
        if (confirmationType != ConfirmationType.NORMAL) {
            ComposeView composeView = ticketHistoryViewHolder.binding.composeView;
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            NextTicketLabelContent.show(composeView, confirmationType, 1);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TicketHistoryViewHolder(this, (DetailBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_ticket_history));
    }
}

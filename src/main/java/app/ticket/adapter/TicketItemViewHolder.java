/*
 * Row holder for a ticket type list item. It keeps the item's data binding and a one-argument
 * callback, and attaches a click listener to the whole row when it is built.
 */
package app.ticket.adapter;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.ui.click.ActionClickListener;


import app.databinding.TicketTypeItemBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.text.ViewExtensionsKt;

public final class TicketItemViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final TicketTypeItemBinding binding;
    public final Function1 callback;

    public TicketItemViewHolder(TicketTypeItemBinding ticketTypeItemBinding, Function1 callback) {
        super(ticketTypeItemBinding.getRoot());
        // The callback must be non-null; a null one fails here, before any field is set.
        ViewExtensionsKt.checkNotNullParameter(callback, "callback");
        this.binding = ticketTypeItemBinding;
        this.callback = callback;
        // The listener is given this holder after its public binding and callback fields have been
        // set.
        this.itemView.setOnClickListener(new ActionClickListener(this, 24));
    }
}

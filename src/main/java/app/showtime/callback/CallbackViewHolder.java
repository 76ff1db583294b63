/*
 * Row holder for a promo ticket that passes the binding's promoTicket to the callback whenever the
 * row is tapped.
 */
package app.showtime.callback;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PromoTicketBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



public final class CallbackViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final PromoTicketBinding binding;
    public final Function1 callback;

    public CallbackViewHolder(PromoTicketBinding promoTicketBinding, Function1 clickListener) {
        super(promoTicketBinding.getRoot());
        Intrinsics.checkNotNullParameter(clickListener, "callback");
        this.binding = promoTicketBinding;
        this.callback = clickListener;
        // promoTicket is read at tap time, so the callback receives whatever item the row is bound
        // to at that moment.
        this.itemView.setOnClickListener(view -> this.callback.invoke(this.binding.promoTicket));
    }
}

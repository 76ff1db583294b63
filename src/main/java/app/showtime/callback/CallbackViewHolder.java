package app.showtime.callback;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PromoTicketBinding;

import listeners.ItemClickListener;

import ou.c_2;

import app.ui.text.k_2;

public final class CallbackViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final PromoTicketBinding binding;
    public final c_2 callback;

    public CallbackViewHolder(PromoTicketBinding promoTicketBinding, c_2 clickListener) {
        super(promoTicketBinding.d);
        k_2.k(clickListener, "callback");
        this.binding = promoTicketBinding;
        this.callback = clickListener;
        // The whole item view is the click target; its listener is created once with this holder
        // and code 21.
        this.itemView.setOnClickListener(new ItemClickListener(this, 21));
    }
}

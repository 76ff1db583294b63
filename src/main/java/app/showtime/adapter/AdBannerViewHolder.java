package app.showtime.adapter;

import androidx.appcompat.app.v_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SessionBinding;

import ou.c_2;

import app.ui.text.k_2;

public final class AdBannerViewHolder extends RecyclerView.ViewHolder {
    public final SessionBinding binding;
    public final c_2 callback;

    public AdBannerViewHolder(SessionBinding sessionBinding, c_2 clickListener) {
        super(sessionBinding.d);
        k_2.k(clickListener, "callback");
        this.binding = sessionBinding;
        this.callback = clickListener;
        // The widget listener is set once here, with this holder and code 2, rather than on each
        // bind.
        sessionBinding.showTimeWidget.setListener(new v_2(this, 2));
    }
}

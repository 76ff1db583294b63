/*
 * Binds one brand-list row and keeps the binding and listener that CinemaItemClickListener reads
 * when a tap arrives. It attaches three listeners that share this holder.
 */
package ui.cinemas.holder;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;


import app.databinding.ItemHeaderBinding;

import listeners.CinemaListener;
import app.ui.text.ViewExtensionsKt;

public final class CinemaItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemHeaderBinding binding;
    public final CinemaListener listener;

    public CinemaItemViewHolder(ItemHeaderBinding itemHeaderBinding, CinemaListener cinemaListener) {
        super(itemHeaderBinding.getRoot());
        ViewExtensionsKt.requireNotNullParameter(cinemaListener, "listener");
        this.binding = itemHeaderBinding;
        this.listener = cinemaListener;
        // The root opens the cinema, the trailing icon toggles the favourite and the action icon
        // shows the location.
        itemHeaderBinding.getRoot().setOnClickListener(new CinemaItemClickListener(this, 0));
        itemHeaderBinding.trailingIcon.setOnClickListener(new CinemaItemClickListener(this, 1));
        itemHeaderBinding.actionIcon.setOnClickListener(new CinemaItemClickListener(this, 2));
    }
}

/*
 * Binds one search-result row and attaches three ResultsClickListener instances that share this
 * holder. On each tap they read the binding's current item and the stored listener.
 */
package ui.cinemas.holder;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;


import app.databinding.PosterItemBinding2;

import listeners.CinemaListener;
import app.ui.text.ViewExtensionsKt;
import app.databinding.PosterItemBinding;

public final class ResultsViewHolder extends RecyclerView.ViewHolder {
    public final PosterItemBinding2 binding;
    public final CinemaListener listener;

    public ResultsViewHolder(PosterItemBinding2 posterItemBinding, CinemaListener cinemaListener) {
        super(posterItemBinding.getRoot());
        ViewExtensionsKt.requireNotNullParameter(cinemaListener, "listener");
        this.binding = posterItemBinding;
        this.listener = cinemaListener;
        // The root opens the cinema, the badge toggles the favourite and the icon shows the
        // location, so the indices must stay 0, 1 and 2 to match the listener's switch.
        posterItemBinding.getRoot().setOnClickListener(new ResultsClickListener(this, 0));
        posterItemBinding.badgeView.setOnClickListener(new ResultsClickListener(this, 1));
        posterItemBinding.iconView.setOnClickListener(new ResultsClickListener(this, 2));
    }
}

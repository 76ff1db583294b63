/*
 * Wraps a TitleBinding and uses its root as the item view; no click handling is attached.
 */
package ui.cinemas.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding;

public final class ShowtimeHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TitleBinding binding;

    public ShowtimeHeaderViewHolder(TitleBinding titleBinding) {
        super(titleBinding.getRoot());
        this.binding = titleBinding;
    }
}

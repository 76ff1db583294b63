/*
 * Has the same shape as the showtime header holder: a TitleBinding whose root is the item view,
 * with no listeners.
 */
package ui.cinemas.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding;

public final class ShowtimeViewHolder extends RecyclerView.ViewHolder {
    public final TitleBinding binding;

    public ShowtimeViewHolder(TitleBinding titleBinding) {
        super(titleBinding.getRoot());
        this.binding = titleBinding;
    }
}

/*
 * Row holder that keeps a TitleBinding and uses its root as the item view, with no listeners.
 */
package app.showtime.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final TitleBinding binding;

    public LoadingViewHolder(TitleBinding titleBinding) {
        super(titleBinding.getRoot());
        this.binding = titleBinding;
    }
}
